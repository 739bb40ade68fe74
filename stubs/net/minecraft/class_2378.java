// Stand-in for the host (Minecraft): a registry of entries by identifier, with a default for unknown ones.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();
    private final T defaultEntry;

    public class_2378(T defaultEntry) {
        this.defaultEntry = defaultEntry;
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T method_63535(class_2960 id) {
        return entries.getOrDefault(id, defaultEntry);
    }

    public class_2960 getId(T entry) {
        for (Map.Entry<class_2960, T> registered : entries.entrySet()) {
            if (registered.getValue() == entry) {
                return registered.getKey();
            }
        }
        return null;
    }
}
