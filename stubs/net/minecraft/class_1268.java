// Stand-in for the host (Minecraft): a player's hand; the stand-in server uses the main hand only.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
