/*
 * Loads LobbyConfig, then hooks item use and player join. Using a class_1802.field_8251 stack
 * opens a menu whose slots come from the configured buttons. init must run once at startup, and
 * load runs before any handler is registered, so the getters are filled before events fire. On
 * join, giveCompassItem runs as a server task. A pool thread then waits and hands openLobbyMenu
 * back through method_20493. Clicking a button slot messages its name and runs its
 * transfer_command.
 */
package net.fabricmc.lobby;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_3917;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class LobbyHandler {
    public static void init() {
        LobbyConfig.load();
        
        // Right-click interaction
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            // Matches any stack of this item, not only the configured one from giveCompassItem.
            if (stack.method_7909() == class_1802.field_8251) {
                // The menu only opens when world.field_9236 is false, and the cast to class_3222
                // relies on that branch; field_5812 is still returned on both sides.
                if (!world.field_9236) {
                    openLobbyMenu((class_3222) player);
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });

        // Handle player join event
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // Queued with server.execute, so the item and the delayed menu start from a server
            // task rather than inside the join callback.
            server.execute(() -> {
                giveCompassItem(player);
                // Wait off the server thread, then open the menu in a separate server task
                CompletableFuture.runAsync(() -> {
                    try {
                        // Blocks the pool thread that runs this task for 500 ms.
                        Thread.sleep(500); // Wait half a second
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    // runAsync uses the common pool, so this call hands openLobbyMenu back to the
                    // method_20493 executor instead of running it on the pool thread.
                    server.method_30002().method_8503().method_20493(() -> openLobbyMenu(player));
                });
            });
        });
    }

    /**
     * Builds a new one-item stack and sets field_49631 from the compass name and field_49632 from
     * the lore lines. It then writes the stack to index 8 with method_5447, without checking what
     * that index holds.
     */
    private static void giveCompassItem(class_3222 player) {
        class_1799 compass = new class_1799(class_1802.field_8251);
        compass.method_7939(1);
        
        LobbyConfig.CompassConfig compassConfig = LobbyConfig.getCompassConfig();
        // For example, the name "&fPLACEHOLDER" becomes "§fPLACEHOLDER".
        compass.method_57379(class_9334.field_49631, LobbyConfig.parseColorCodes(compassConfig.name));
        
        List<class_2561> lore = new ArrayList<>();
        for (String loreLine : compassConfig.lore) {
            lore.add(LobbyConfig.parseColorCodes(loreLine));
        }
        compass.method_57379(class_9334.field_49632, new class_9290(lore));
        
        player.method_31548().method_5447(8, compass); // Hotbar slot 9 (index 8)
    }

    private static void openLobbyMenu(class_3222 player) {
        class_3908 factory = new class_3908() {
            @Override
            public class_2561 method_5476() {
                return LobbyConfig.parseColorCodes(LobbyConfig.getMenuTitle());
            }

            @Override
            public class_1707 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                // Starts from a plain handler made by class_3917.field_17326.method_17434. Each
                // button then replaces one entry in field_7761 with an anonymous class_1735 that
                // copies the old slot's field_7871, field_7873 and field_7872 values at the same
                // index.
                class_1707 handler = class_3917.field_17326.method_17434(syncId, playerInventory);
                
                List<LobbyConfig.ButtonConfig> buttons = LobbyConfig.getButtons();
                
                // Configure buttons
                for (LobbyConfig.ButtonConfig button : buttons) {
                    // field_7761 is indexed directly here; this relies on load having rejected
                    // slots outside 0 to 26. If two buttons share a slot, the later one replaces
                    // the earlier one.
                    int slotIndex = button.slot; // Using the exact slot number from config
                    handler.field_7761.set(slotIndex, new class_1735(handler.method_7611(slotIndex).field_7871, slotIndex,
                            handler.method_7611(slotIndex).field_7873, handler.method_7611(slotIndex).field_7872) {
                        // Both overrides return false unconditionally. The button's action runs
                        // only as a side effect of method_7674.
                        @Override
                        public boolean method_7680(class_1799 stack) {
                            return false;
                        }

                        @Override
                        public boolean method_7674(class_1657 playerEntity) {
                            if (playerEntity instanceof class_3222 serverPlayer) {
                                serverPlayer.method_7353(LobbyConfig.parseColorCodes(button.name), false);
                                class_2168 commandSource = 
                                    serverPlayer.method_5682().method_3739();
                                // Every %player% becomes method_5477().getString(), so "transfer
                                // IP PORT %player%" for a player whose string is Player1 yields
                                // "transfer IP PORT Player1".
                                String command = button.transfer_command.replace(
                                    "%player%", 
                                    serverPlayer.method_5477().getString()
                                );
                                // Dispatched with the source from method_3739, not a source built
                                // from the clicking player.
                                serverPlayer.method_5682().method_3734()
                                    .method_44252(commandSource, command);
                            }
                            return false;
                        }
                    });

                    // Set button item
                    class_1799 item = new class_1799(LobbyConfig.getItemFromString(button.item));
                    item.method_57379(class_9334.field_49631, LobbyConfig.parseColorCodes(button.name));
                    List<class_2561> lore = new ArrayList<>();
                    for (String loreLine : button.lore) {
                        lore.add(LobbyConfig.parseColorCodes(loreLine));
                    }
                    item.method_57379(class_9334.field_49632, new class_9290(lore));
                    // Runs after the slot replacement, so the display item lands in the new button
                    // slot rather than the discarded one.
                    handler.method_7611(slotIndex).method_53512(item);
                }

                return handler;
            }
        };

        // Because the factory reads getMenuTitle and getButtons inside its methods, each opening
        // reflects the values load last set.
        player.method_17355(factory);
    }
}
