// Stand-in for the host (Minecraft): the source a command runs as.
package net.minecraft;

public class class_2168 {
}
