package net.fabricmc.lobby;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/** The mod as the stand-in server loads it, once per test run, from a missing config/lobby.json. */
public final class Loaded {
    public static final Path CONFIG = Path.of("config/lobby.json");
    public static final MinecraftServer SERVER = new MinecraftServer();
    public static List<ModInitializer> entrypoints;
    /** What the loading printed, the log included. */
    public static final String LOG = printed(() -> {
        Files.deleteIfExists(CONFIG);
        entrypoints = MinecraftServer.loadMods();
    });

    public interface Action {
        void run() throws Exception;
    }

    /** What is printed to standard output while the action runs. */
    public static String printed(Action action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** Writes config/lobby.json, with ' for ", and loads it; null loads the defaults. */
    public static void configure(String json) throws IOException {
        Files.deleteIfExists(CONFIG);
        if (json != null) {
            Files.writeString(CONFIG, json.replace('\'', '"'));
        }
        LobbyConfig.load();
    }

    public static class_1792 item(String id) {
        return class_7923.field_41178.method_63535(class_2960.method_60654(id));
    }

    public static String name(class_1799 stack) {
        return stack.get(class_9334.field_49631).getString();
    }

    public static List<String> lore(class_1799 stack) {
        return stack.get(class_9334.field_49632).lines().stream().map(class_2561::getString).toList();
    }
}
