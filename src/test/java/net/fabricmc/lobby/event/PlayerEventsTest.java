package net.fabricmc.lobby.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import net.fabricmc.lobby.Loaded;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PlayerEventsTest {
    /** Joins a player whose inventory already holds dirt in the given slots, and a compass in slot 20 if asked. */
    private static class_1661 joinHolding(boolean compass, int... dirtSlots) {
        // Every player here shares one name, so nothing in these checks depends on names.
        class_3222 player = new class_3222(Loaded.SERVER, "Placed");
        class_1661 inventory = player.method_31548();
        for (int slot : dirtSlots) {
            inventory.method_5447(slot, new class_1799(Loaded.item("dirt")));
        }
        // Slot 20 is outside the hotbar (0 to 8), so a compass anywhere in the inventory counts.
        if (compass) {
            inventory.method_5447(20, new class_1799(class_1802.field_8251));
        }
        // The slots are filled before joining so that the join handling sees them; no tick
        // follows, so the checks below show the compass is placed during the join itself.
        Loaded.SERVER.join(player);
        return inventory;
    }

    /**
     * Scans all 36 slots and counts stacks holding a compass, not the items in them.
     */
    private static long compasses(class_1661 inventory) {
        return IntStream.range(0, inventory.method_5439())
                .filter(slot -> inventory.method_5438(slot).method_7909() == class_1802.field_8251).count();
    }

    @Test
    void loadedPlayerIsWelcomedThenTeleportedToTheLobbyASecondLater() {
        String welcome = Loaded.printed(() -> {
            Loaded.SERVER.join(new class_3222(Loaded.SERVER, "Pat"));
            Loaded.SERVER.tick();
        });
        assertTrue(welcome.contains("[to Pat] Welcome! You will be teleported to the lobby in 1 second.\n"));
        // The teleport must not happen on the same tick as the welcome.
        assertFalse(welcome.contains("Pat teleports"));
        String later = Loaded.printed(() -> {
            // Sleeping a full second lets the next tick run the delayed teleport.
            Thread.sleep(1000);
            Loaded.SERVER.tick();
        });
        assertTrue(later.contains("Pat teleports to 0.0, 64.0, 0.0\n[to Pat] Welcome to the lobby!\n"));
    }

    @Test
    void compassGoesToSlotEightElseTheFirstEmptySlotElseNowhereAndOnlyToAPlayerWithoutOne() {
        assertEquals(class_1802.field_8251, joinHolding(false).method_5438(8).method_7909());
        // With slots 8 and 0 taken, the first empty slot is 1.
        class_1661 slotEightTaken = joinHolding(false, 8, 0);
        assertEquals(class_1802.field_8251, slotEightTaken.method_5438(1).method_7909());
        assertEquals(1, compasses(slotEightTaken));
        // All 36 slots are full, so no compass is placed and nothing fails.
        assertEquals(0, compasses(joinHolding(false, IntStream.range(0, 36).toArray())));
        class_1661 holding = joinHolding(true);
        // The compass already in slot 20 keeps slot 8 empty.
        assertTrue(holding.method_5438(8).method_7960());
        assertEquals(1, compasses(holding));
    }
}
