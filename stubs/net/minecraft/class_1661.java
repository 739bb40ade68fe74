// Stand-in for the host (Minecraft): a player's 36 slots, 0 to 8 the hotbar, and the selected hotbar slot.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int selected;

    public class_1661() {
        super(36);
    }
}
