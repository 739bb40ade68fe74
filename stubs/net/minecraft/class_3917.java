// Stand-in for the host (Minecraft): a menu type.
package net.minecraft;

public final class class_3917 {
    /** The 9x3 chest. */
    public static final class_3917 field_17326 = new class_3917();

    public class_1707 method_17434(int syncId, class_1661 playerInventory) {
        return new class_1707(this, syncId, playerInventory, new class_1277(27), 3);
    }
}
