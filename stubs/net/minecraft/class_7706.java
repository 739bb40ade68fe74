// Stand-in for the host (Minecraft): the keys of the creative tabs.
package net.minecraft;

public final class class_7706 {
    public static final class_7706 field_41060 = new class_7706();
}
