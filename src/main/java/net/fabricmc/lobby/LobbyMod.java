package net.fabricmc.lobby;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.lobby.event.PlayerEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LobbyMod implements ModInitializer {
    public static final String MOD_ID = "lobbymod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Lobby Mod");
        // Loads the config and registers the item-use and join handlers.
        LobbyHandler.init();
        // Registers the player load and join handlers that give the compass and send players to the lobby.
        PlayerEvents.register();
    }
}
