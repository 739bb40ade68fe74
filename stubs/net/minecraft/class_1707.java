// Stand-in for the host (Minecraft): a chest menu, rows of nine slots over an inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_3917 type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        for (int i = 0; i < rows * 9; i++) {
            method_7621(new class_1735(inventory, i, i % 9 * 18, i / 9 * 18));
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
