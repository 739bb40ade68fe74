// Stand-in for the host (Minecraft): the result of an action.
package net.minecraft;

public enum class_1269 {
    /** Success. */
    field_5812,
    /** Pass: the next handler decides. */
    field_5811
}
