// Stand-in for the host (Minecraft): a player, with its inventory.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return inventory;
    }

    /** The stand-in has the main hand only: the selected hotbar slot. */
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.selected);
    }
}
