/*
 * Tests LobbyConfig.load through Loaded.configure, which deletes config/lobby.json, writes the
 * given JSON if there is any, and then loads it. A missing file is written with the defaults, a
 * file without a compass gets the default compass written back, and a broken file falls back to
 * the placeholders with no buttons. The config is read through static getters, so each test ends
 * by loading the defaults again for the tests that share it.
 */
package net.fabricmc.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class LobbyConfigTest {
    /**
     * Runs even when an assert fails, so later tests never see a custom or broken config.
     */
    @AfterEach
    void loadTheDefaults() throws IOException {
        Loaded.configure(null);
    }

    @Test
    void missingFileIsWrittenWithTheDefaultsThenRead() throws IOException {
        Loaded.configure(null);
        // Matches the written text exactly, including the space after the colon.
        assertTrue(Files.readString(Loaded.CONFIG).contains("\"transfer_command\": \"transfer IP PORT %player%\""));
        assertEquals("&fPLACEHOLDER", LobbyConfig.getMenuTitle());
        assertEquals(List.of("&7PLACEHOLDER", "&7PLACEHOLDER"), LobbyConfig.getCompassConfig().lore);
        assertEquals(List.of("dirt", "lime_shulker_box", "gray_shulker_box"),
                LobbyConfig.getButtons().stream().map(button -> button.item).toList());
        // With nine slots to a row, 11, 13 and 15 all fall in the middle row of a 27-slot menu (11
        // / 9 = 1).
        assertEquals(List.of(11, 13, 15), LobbyConfig.getButtons().stream().map(button -> button.slot).toList());
    }

    @Test
    void fileWithoutCompassGetsTheDefaultCompassWrittenBack() throws IOException {
        // configure turns each ' into ", so this is {"menu_title": "Hub", "buttons": []}.
        Loaded.configure("{'menu_title': 'Hub', 'buttons': []}");
        assertEquals("Hub", LobbyConfig.getMenuTitle());
        JsonObject compass = JsonParser.parseString(Files.readString(Loaded.CONFIG)).getAsJsonObject().getAsJsonObject("compass");
        assertEquals("&fPLACEHOLDER", compass.get("name").getAsString());
        assertEquals(2, compass.getAsJsonArray("lore").size());
    }

    /**
     * Slot 27 is past the last slot of a 27-slot menu (0 to 26), -1 is below the first, the third
     * file has no buttons, and the fourth is empty.
     */
    @ParameterizedTest
    @ValueSource(strings = {
        "{'menu_title': 'Hub', 'compass': {'name': 'C', 'lore': []}, 'buttons': [{'slot': 27}]}",
        "{'menu_title': 'Hub', 'compass': {'name': 'C', 'lore': []}, 'buttons': [{'slot': -1}]}",
        "{'menu_title': 'Hub', 'compass': {'name': 'C', 'lore': []}}",
        "",
    })
    void badFileFallsBackToThePlaceholdersWithNoButtons(String json) throws IOException {
        Loaded.configure(json);
        // The title "Hub" is not kept, so one bad part makes the whole file fall back, not only
        // the bad button.
        assertEquals("&fPLACEHOLDER", LobbyConfig.getMenuTitle());
        assertEquals("&fPLACEHOLDER", LobbyConfig.getCompassConfig().name);
        assertTrue(LobbyConfig.getButtons().isEmpty());
    }
}
