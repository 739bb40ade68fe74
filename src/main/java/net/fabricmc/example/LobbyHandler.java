/*
 * Registers two server hooks for the LobbyMod.LOBBY_COMPASS item. Using a stack of that item opens
 * a fixed menu. At the start of every server tick, each listed player whose inventory index 8 is
 * empty gets a new LOBBY_COMPASS there. LobbyMod.onInitialize calls init after it registers the
 * item.
 */
package net.fabricmc.example;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3917;

public class LobbyHandler {
    public static void init() {
        // Right-click interaction
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7909() == LobbyMod.LOBBY_COMPASS) {
                if (player instanceof class_3222 serverPlayer) {
                    openLobbyMenu(serverPlayer);
                }
                // The compass use returns field_5812 whether or not the player is a class_3222;
                // the menu only opens for a class_3222. Any other item returns field_5811.
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        // Compass assignment and persistence
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1661 inventory = player.method_31548();
                // The check repeats every tick, so emptying index 8 puts a fresh compass back on
                // the next tick. An index already holding any other stack is left alone.
                if (inventory.method_5438(8).method_7960()) {
                    inventory.method_5447(8, new class_1799(LobbyMod.LOBBY_COMPASS));
                }
            }
        });
    }

    private static void openLobbyMenu(class_3222 player) {
        player.method_17355(new class_3908() {
            @Override
            public class_2561 method_5476() {
                return class_2561.method_43470("Lobby Menu");
            }

            @Override
            public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                // Each opening builds a new empty class_1277 of 27 slots, so the menu shows
                // nothing and keeps nothing between openings.
                return new class_1707(
                        class_3917.field_17326,
                        syncId, playerInventory, new class_1277(27), 3
                );
            }
        });
    }
}
