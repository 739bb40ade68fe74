// Stand-in for the host (Minecraft): a stack of an item, with its count and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR);

    private final class_1792 item;
    private int count = 1;
    private final Map<class_9334<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public <T> void method_57379(class_9334<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_9334<T> type) {
        return (T) components.get(type);
    }

    /** Registry id, count, name and lore, as the stand-in server prints a stack. */
    @Override
    public String toString() {
        String text = class_7923.field_41178.getId(item) + " x" + count;
        class_2561 name = get(class_9334.field_49631);
        class_9290 lore = get(class_9334.field_49632);
        if (name != null) {
            text += " \"" + name.getString() + "\"";
        }
        if (lore != null) {
            text += " " + lore.lines().stream().map(class_2561::getString).toList();
        }
        return text;
    }
}
