package net.fabricmc.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.lobby.Loaded;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_7706;

import org.junit.jupiter.api.Test;

class LobbyHandlerTest {
    @Test
    void lobbyCompassIsRegisteredAndAddedToTheCreativeTab() {
        assertSame(LobbyMod.LOBBY_COMPASS, Loaded.item("lobbymod:lobby_compass"));
        List<class_1792> added = new ArrayList<>();
        // Invoking the tab's event with added::add collects whatever its listeners add.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(added::add);
        assertEquals(List.of(LobbyMod.LOBBY_COMPASS), added);
    }

    @Test
    void everyTickFillsAnEmptySlotEightWithTheLobbyCompassAndKeepsWhatIsThere() {
        class_3222 player = Loaded.SERVER.join(new class_3222(Loaded.SERVER, "Alex"));
        // The first tick runs what the join sets up, so slot 8 is emptied after it and the next
        // tick tests the refill alone.
        Loaded.SERVER.tick();
        class_1661 inventory = player.method_31548();
        inventory.method_5447(8, class_1799.field_8037);
        Loaded.SERVER.tick();
        assertSame(LobbyMod.LOBBY_COMPASS, inventory.method_5438(8).method_7909());
        class_1799 dirt = new class_1799(Loaded.item("dirt"));
        inventory.method_5447(8, dirt);
        Loaded.SERVER.tick();
        // assertSame, not equals: the very same dirt stack must stay, so a filled slot is never
        // replaced.
        assertSame(dirt, inventory.method_5438(8));
    }

    @Test
    void lobbyCompassOpensTheEmptyLobbyMenuAndOtherItemsPass() {
        class_3222 player = new class_3222(Loaded.SERVER, "Sam");
        player.method_31548().method_5447(0, new class_1799(LobbyMod.LOBBY_COMPASS));
        player.method_31548().method_5447(1, new class_1799(Loaded.item("dirt")));
        // The player was never joined; use(player, 0) uses the stack in slot 0 and must succeed
        // while printing the menu title.
        String printed = Loaded.printed(() -> assertEquals(class_1269.field_5812, Loaded.SERVER.use(player, 0)));
        assertEquals("Sam opens menu \"Lobby Menu\"\n", printed);
        // Three rows of nine slots, and no button stacks are checked.
        assertEquals(27, player.menu.field_7761.size());
        // Cleared so that assertNull below would catch a menu opened by the dirt.
        player.menu = null;
        assertEquals(class_1269.field_5811, Loaded.SERVER.use(player, 1));
        assertNull(player.menu);
    }
}
