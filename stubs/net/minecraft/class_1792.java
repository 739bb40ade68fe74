// Stand-in for the host (Minecraft): an item, and the settings it is made from.
package net.minecraft;

import java.util.Objects;

public class class_1792 {
    public class_1792(class_1793 settings) {
        // As in the game, an item is made only from settings that name its key.
        Objects.requireNonNull(settings.key, "Item id not set");
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
