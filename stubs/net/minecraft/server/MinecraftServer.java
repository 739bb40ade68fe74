// Stand-in for the host (Minecraft's dedicated server, with Fabric Loader's part of its start): it loads the
// mod's "main" entrypoints, runs 20 ticks a second on its own thread and takes console lines from standard input.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.IntFunction;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_3324 playerList = new class_3324();
    private final class_3218 overworld = new class_3218(this);
    private final class_2170 commandManager = new class_2170();
    private boolean running = true;

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        Queue<String> console = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                in.lines().forEach(console::add);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                console.add("stop");
            }
        });
        reader.setDaemon(true);
        reader.start();
        // One console line a tick, so that what a line sets going has run before the next line.
        while (server.running) {
            String line = console.poll();
            if (line != null) {
                try {
                    server.command(line);
                } catch (RuntimeException e) {
                    System.out.println("Could not run \"" + line + "\": " + e);
                }
            }
            server.tick();
            Thread.sleep(50);
        }
    }

    /** The loader's part: runs the "main" entrypoints of fabric.mod.json in order; a dedicated server loads no "client" one. */
    public static List<ModInitializer> loadMods() throws ReflectiveOperationException {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                MinecraftServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        List<ModInitializer> loaded = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ModInitializer entrypoint = (ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance();
            entrypoint.onInitialize();
            loaded.add(entrypoint);
        }
        return loaded;
    }

    /** One tick: START_SERVER_TICK, then every queued task, including those queued meanwhile. */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_20493(Runnable task) {
        tasks.add(task);
    }

    public class_3324 method_3760() {
        return playerList;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_2168 method_3739() {
        return new class_2168();
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    /** A player joins: listed, then loaded into the world, then its connection is ready, the order the game uses. */
    public class_3222 join(class_3222 player) {
        playerList.method_14571().add(player);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(player, overworld);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, this);
        return player;
    }

    /** The player selects a hotbar slot and right-clicks with the main hand. */
    public class_1269 use(class_3222 player, int slot) {
        player.method_31548().selected = slot;
        return UseItemCallback.EVENT.invoker().interact(player, player.method_51469(), class_1268.MAIN_HAND);
    }

    /** The player clicks a slot of its open menu; as in the game, the slot's stack moves out only if the slot lets it. */
    public void click(class_3222 player, int slot) {
        class_1735 clicked = player.menu.method_7611(slot);
        if (clicked.method_7674(player)) {
            System.out.println(player.method_5477().getString() + " takes " + clicked.getStack());
            clicked.method_53512(class_1799.field_8037);
        }
    }

    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join" -> join(new class_3222(this, words[1]));
            case "use" -> use(player(words[1]), Integer.parseInt(words[2]));
            case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
            case "drop" -> player(words[1]).method_31548().method_5447(Integer.parseInt(words[2]), class_1799.field_8037);
            case "inv" -> {
                class_1661 inventory = player(words[1]).method_31548();
                System.out.println(words[1] + "'s inventory:");
                printSlots(inventory.method_5439(), inventory::method_5438);
            }
            case "tab" -> {
                System.out.println("Creative tab field_41060:");
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker()
                        .modifyEntries(item -> System.out.println("  " + class_7923.field_41178.getId(item)));
            }
            case "stop" -> running = false;
            default -> System.out.println("Unknown command: " + line);
        }
    }

    private class_3222 player(String name) {
        for (class_3222 player : playerList.method_14571()) {
            if (player.method_5477().getString().equals(name)) {
                return player;
            }
        }
        throw new IllegalArgumentException("No player " + name);
    }

    /** Prints each non-empty slot: its index and stack. */
    public static void printSlots(int size, IntFunction<class_1799> stacks) {
        for (int i = 0; i < size; i++) {
            class_1799 stack = stacks.apply(i);
            if (!stack.method_7960()) {
                System.out.println("  " + i + ": " + stack);
            }
        }
    }
}
