// Stand-in for the host (Minecraft): the game's own items that the code names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = of("air");
    /** The compass. */
    public static final class_1792 field_8251 = of("compass");

    static class_1792 of(String path) {
        return new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(path))));
    }
}
