package net.fabricmc.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class LobbyHandlerTest {
    /**
     * Slot 0 is the selected slot by default, so the compass is in the main hand; the player is
     * not joined.
     */
    private static class_3222 holdingACompass(String name) {
        class_3222 player = new class_3222(Loaded.SERVER, name);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8251));
        return player;
    }

    @Test
    void joinOverwritesSlotEightWithTheConfiguredCompassThenOpensTheMenuWithoutBlockingTheServer() throws Exception {
        class_3222 player = Loaded.SERVER.join(new class_3222(Loaded.SERVER, "Steve"));
        // Dirt in slot 8 shows that the join overwrites the slot, where the example mod's refill
        // keeps it.
        player.method_31548().method_5447(8, new class_1799(Loaded.item("dirt")));
        Loaded.SERVER.tick();
        class_1799 compass = player.method_31548().method_5438(8);
        assertSame(class_1802.field_8251, compass.method_7909());
        // The config's "&fPLACEHOLDER" comes out as "§fPLACEHOLDER".
        assertEquals("§fPLACEHOLDER", Loaded.name(compass));
        assertEquals(List.of("§7PLACEHOLDER", "§7PLACEHOLDER"), Loaded.lore(compass));
        // The tick must not sleep until the menu opens, which would stall the server.
        assertNull(player.menu, "the tick waited for the menu");
        // After at least a second, the next tick opens the delayed menu.
        Thread.sleep(1000);
        Loaded.SERVER.tick();
        // Slot 13 holds the second default button, lime_shulker_box.
        assertSame(Loaded.item("lime_shulker_box"), player.menu.method_7611(13).getStack().method_7909());
    }

    @Test
    void anyCompassOpensTheConfiguredMenuWithAnUnknownItemAsAir() throws Exception {
        Loaded.configure("{'menu_title': '&6Hub', 'compass': {'name': 'C', 'lore': []}, 'buttons': ["
                + "{'name': '&aPlay', 'lore': ['&7Go'], 'item': 'gray_shulker_box', 'transfer_command': 'play', 'slot': 4},"
                + "{'name': 'N', 'lore': [], 'item': 'no_such_item', 'transfer_command': 'none', 'slot': 5}]}");
        // The finally restores the defaults even if an assert fails, since this class has no
        // @AfterEach.
        try {
            class_3222 player = holdingACompass("Ann");
            String printed = Loaded.printed(() -> assertEquals(class_1269.field_5812, Loaded.SERVER.use(player, 0)));
            assertTrue(printed.startsWith("Ann opens menu \"§6Hub\"\n"));
            class_1799 button = player.menu.method_7611(4).getStack();
            assertSame(Loaded.item("gray_shulker_box"), button.method_7909());
            assertEquals("§aPlay", Loaded.name(button));
            assertEquals(List.of("§7Go"), Loaded.lore(button));
            // no_such_item resolves to an empty stack, so slot 5 shows as air instead of failing
            // the menu.
            assertTrue(player.menu.method_7611(5).getStack().method_7960());
        } finally {
            Loaded.configure(null);
        }
    }

    @Test
    void compassInAClientWorldOpensNoMenuAndStillSucceeds() {
        class_3222 player = holdingACompass("Cid");
        // A client world with no server still gets success, so nothing after this listener handles
        // the use.
        assertEquals(class_1269.field_5812,
                UseItemCallback.EVENT.invoker().interact(player, new class_1937(null, true), class_1268.MAIN_HAND));
        assertNull(player.menu);
    }

    @Test
    void clickedButtonSendsItsNameRunsItsCommandForThePlayerAndStays() {
        class_3222 player = holdingACompass("Dee");
        // Opens the default menu first, so slot 11 holds the first default button.
        Loaded.SERVER.use(player, 0);
        class_1735 button = player.menu.method_7611(11);
        class_1799 stack = button.getStack();
        String printed = Loaded.printed(() -> Loaded.SERVER.click(player, 11));
        // The name goes to the player, then "transfer IP PORT %player%" runs with %player%
        // replaced by Dee.
        assertEquals("[to Dee] §fPLACEHOLDER\nServer runs: transfer IP PORT Dee\n", printed);
        // The same stack is still in the slot after the click, so clicking takes nothing out.
        assertSame(stack, button.getStack());
        // Unlike a plain menu slot, which accepts any stack, this one refuses insertion.
        assertFalse(button.method_7680(stack));
    }
}
