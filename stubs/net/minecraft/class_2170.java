// Stand-in for the host (Minecraft): the command manager; it prints each command the server runs.
package net.minecraft;

public class class_2170 {
    public void method_44252(class_2168 source, String command) {
        System.out.println("Server runs: " + command);
    }
}
