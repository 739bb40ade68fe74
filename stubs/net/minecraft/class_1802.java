// Stand-in for the host (Minecraft): the game's own items that the code names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    /** The compass. */
    public static final class_1792 field_8251 = new class_1792(new class_1792.class_1793());
}
