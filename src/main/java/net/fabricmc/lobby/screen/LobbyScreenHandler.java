package net.fabricmc.lobby.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Three-slot view whose slots neither accept nor release items, so its contents change only
 * through code.
 */
public class LobbyScreenHandler extends class_1703 {

    private final class_1263 inventory = new class_1277(3); // 3 slots

    public LobbyScreenHandler(int syncId, class_1661 playerInventory) {
        super(null, syncId);

        // Add slots with restricted functionality
        for (int i = 0; i < 3; i++) {
            // All three slots share position 0, 0.
            this.method_7621(new class_1735(inventory, i, 0, 0) { // 0, 0 are placeholder positions
                @Override
                public boolean method_7680(class_1799 stack) {
                    return false; // No inserting items
                }

                @Override
                public boolean method_7674(class_1657 playerEntity) {
                    return false; // No taking items out
                }
            });
        }
    }

    /**
     * Returning the empty stack ends a shift-click with nothing moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Do not allow shift-clicking to move items
        return class_1799.field_8037;
    }

    /**
     * True for every player, so this check never ends the session.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        // Allow the player to interact with this "inventory"
        return true;
    }

}
