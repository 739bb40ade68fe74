/*
 * Tests LobbyScreenHandler directly, without a server: its three slots refuse both putting in and
 * taking out, a shift-click on slot 0 returns an empty stack, and any player may use the menu.
 */
package net.fabricmc.lobby.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class LobbyScreenHandlerTest {
    @Test
    void threeSlotsRefuseInsertAndTakeShiftClickMovesNothingAndEveryPlayerCanUseIt() {
        LobbyScreenHandler handler = new LobbyScreenHandler(1, new class_1661());
        class_3222 player = new class_3222(null, "Lee");
        class_1799 stack = new class_1799(class_1802.field_8251);
        // Three slots, not the 27 of a chest menu.
        assertEquals(3, handler.field_7761.size());
        for (class_1735 slot : handler.field_7761) {
            assertFalse(slot.method_7680(stack));
            assertFalse(slot.method_7674(player));
        }
        assertTrue(handler.method_7601(player, 0).method_7960());
        assertTrue(handler.method_7597(player));
    }
}
