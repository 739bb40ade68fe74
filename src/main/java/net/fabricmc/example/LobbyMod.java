/*
 * Defines the LOBBY_COMPASS item. At mod initialization it registers the item under the id
 * lobbymod:lobby_compass, adds it to the class_7706.field_41060 entries and then calls
 * LobbyHandler.init.
 */
package net.fabricmc.example;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LobbyMod implements ModInitializer {
    public static final String MOD_ID = "lobbymod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built when the class loads, before onInitialize runs. The key passed to method_63686 uses
     * the same MOD_ID and "lobby_compass" path as the registration in onInitialize, and the two
     * must stay identical.
     */
    public static final class_1792 LOBBY_COMPASS = new class_1792(new class_1792.class_1793()
            .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "lobby_compass"))));

    @Override
    public void onInitialize() {
        // LobbyHandler.init runs last, after the item is registered and added to the group,
        // because its handlers compare stacks against LOBBY_COMPASS.
        LOGGER.info("Initializing Lobby Mod");
        
        // Register the item
        class_2378.method_10230(class_7923.field_41178, 
            class_2960.method_60655(MOD_ID, "lobby_compass"), 
            LOBBY_COMPASS);

        // Add to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(content -> content.method_45421(LOBBY_COMPASS));

        // Register event handlers
        LobbyHandler.init();
    }
}
