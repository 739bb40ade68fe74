// Stand-in for the host (Minecraft): the component types an item stack can carry.
package net.minecraft;

public final class class_9334<T> {
    /** Custom name. */
    public static final class_9334<class_2561> field_49631 = new class_9334<>();
    /** Lore. */
    public static final class_9334<class_9290> field_49632 = new class_9334<>();
}
