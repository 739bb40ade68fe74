// Stand-in for the host (Minecraft): the registries; the item registry holds the items the code and the default config name.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_1802.AIR);

    static {
        class_2378.method_10230(field_41178, class_2960.method_60654("air"), class_1802.AIR);
        class_2378.method_10230(field_41178, class_2960.method_60654("compass"), class_1802.field_8251);
        for (String path : new String[] {"dirt", "lime_shulker_box", "gray_shulker_box"}) {
            class_2378.method_10230(field_41178, class_2960.method_60654(path), class_1802.of(path));
        }
    }
}
