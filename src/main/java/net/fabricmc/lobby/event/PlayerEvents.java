package net.fabricmc.lobby.event;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerEvents {

    /**
     * Both hooks call giveCompass, so a player seen by both still ends up with one compass,
     * because the existing-compass scan returns early on the second call.
     */
    public static void register() {
        // Handle a player entity being loaded into a world
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // This runs on every load of a player entity, not only on first join, so the greeting,
            // compass check and delayed teleport repeat each time.
            if (entity instanceof class_3222 player) {
                // Give the player the compass
                giveCompass(player);

                // Send welcome message to the player
                player.method_7353(class_2561.method_43470("Welcome! You will be teleported to the lobby in 1 second."), false);

                // Delay teleportation for 1 second without blocking the server thread
                CompletableFuture.runAsync(() -> teleportToLobby(player),
                        CompletableFuture.delayedExecutor(1000L, TimeUnit.MILLISECONDS, world.method_8503()));
            }
        });

        // Give the player the compass upon joining the server directly
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // If the load hook already gave the compass, the scan in giveCompass finds it and adds
            // nothing.
            giveCompass(handler.field_14140);
        });
    }

    /**
     * Gives the player a compass if they don't already have one.
     * Places the compass in slot 9 of their hotbar, or in the first empty slot if that one is taken.
     */
    private static void giveCompass(class_3222 player) {
        class_1661 inventory = player.method_31548();
        class_1799 compass = new class_1799(class_1802.field_8251);

        // Check if the player already has a compass
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // Matches on item type alone, so a compass in any slot or stack size counts.
            if (stack.method_7909() == class_1802.field_8251) {
                return; // Player already has a compass
            }
        }

        // Time to put the compass in a free spot!
        if (!inventory.method_5438(8).method_7960()) {
            // Check if there are other empty slots in the inventory
            for (int i = 0; i < inventory.method_5439(); i++) {
                // Slot 8, the zero-based index of the ninth slot, is taken, so this scans every
                // slot from index 0 and may pick the first hotbar slot.
                if (inventory.method_5438(i).method_7960()) {
                    inventory.method_5447(i, compass);
                    return;
                }
            }

            // No empty slot, so no compass is given
            return;
        }

        // Place the compass in the 9th slot in the hotbar
        inventory.method_5447(8, compass);
    }

    /**
     * Teleports the player to the lobby.
     */
    private static void teleportToLobby(class_3222 player) {
        class_243 lobbyPosition = new class_243(0, 64, 0);
        // Always the fixed point 0, 64, 0 with yaw and pitch 0, in the world from method_51469.
        player.method_48105(player.method_51469(), lobbyPosition.field_1352, lobbyPosition.field_1351, lobbyPosition.field_1350, Collections.emptySet(), 0, 0, true); // Set lobby coordinates here
        player.method_7353(class_2561.method_43470("Welcome to the lobby!"), false);
    }

}
