// Stand-in for the host (Minecraft): a world, on the server or on a client.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    /** True only in a client's world. */
    public final boolean field_9236;
    private final MinecraftServer server;

    public class_1937(MinecraftServer server, boolean client) {
        this.server = server;
        field_9236 = client;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
