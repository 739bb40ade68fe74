// Stand-in for the host (Minecraft): a player on the server; it prints what the player would see.
package net.minecraft;

import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final String name;
    private int syncId;
    /** The menu the player has open, or null. */
    public class_1703 menu;

    public class_3222(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_3218 method_51469() {
        return server.method_30002();
    }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println("[to " + name + "] " + text.getString());
    }

    /**
     * Here the menu is stored in a field and printed; the game sends it to the client and returns
     * the sync id.
     */
    public void method_17355(class_3908 factory) {
        class_1703 opened = factory.createMenu(++syncId, method_31548(), this);
        menu = opened;
        System.out.println(name + " opens menu \"" + factory.method_5476().getString() + "\"");
        MinecraftServer.printSlots(opened.field_7761.size(), i -> opened.method_7611(i).getStack());
    }

    /**
     * Here the target is only printed; the game moves the player.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch,
            boolean resetCamera) {
        System.out.println(name + " teleports to " + x + ", " + y + ", " + z);
        return true;
    }
}
