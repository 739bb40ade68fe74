// Stand-in for the host (Minecraft): the lore lines of an item stack.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> lines) {
}
