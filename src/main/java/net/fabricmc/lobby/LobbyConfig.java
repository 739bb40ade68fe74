/*
 * Reads config/lobby.json into static state: a menu title, the compass name and lore, and a list
 * of menu buttons. When the file is absent, load creates it with placeholder content. load must
 * run before any getter, because the fields stay null until then; the lobby LobbyHandler calls it
 * first in init. A missing compass section is filled with defaults and written back to the file.
 * Any exception while loading instead resets all three values to placeholders and an empty button
 * list.
 */
package net.fabricmc.lobby;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class LobbyConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static List<ButtonConfig> buttons;
    private static Path configPath;
    private static String menuTitle;
    private static CompassConfig compassConfig;

    /**
     * Gson fills these fields by their names, so transfer_command must match the JSON key exactly.
     * A button without "slot" keeps 0, which passes the range check in load.
     */
    public static class ButtonConfig {
        public String name;
        public List<String> lore;
        public String item;
        public String transfer_command;
        public int slot;
    }

    public static class CompassConfig {
        public String name;
        public List<String> lore;
    }

    public static void load() {
        try {
            // A relative path, resolved against the process working directory.
            configPath = Path.of("config/lobby.json");
            if (!Files.exists(configPath)) {
                createDefaultConfig();
            }
            
            String jsonContent = Files.readString(configPath);
            JsonObject json = GSON.fromJson(jsonContent, JsonObject.class);
            
            // An absent menu_title falls back to "&fPLACEHOLDER", but unlike the compass default,
            // this value is not written back to the file.
            menuTitle = json.has("menu_title") ? json.get("menu_title").getAsString() : "&fPLACEHOLDER";
            
            // Load compass config, falling back to defaults
            if (json.has("compass")) {
                JsonObject compassJson = json.getAsJsonObject("compass");
                compassConfig = new CompassConfig();
                // A compass object without "name" gets the placeholder name, but the file is left
                // unchanged.
                compassConfig.name = compassJson.has("name") ? compassJson.get("name").getAsString() : "&fPLACEHOLDER";
                // A "compass" without "lore" gets no lore lines.
                JsonArray loreArray = compassJson.has("lore") ? compassJson.getAsJsonArray("lore") : new JsonArray();
                compassConfig.lore = new ArrayList<>();
                for (JsonElement element : loreArray) {
                    compassConfig.lore.add(element.getAsString());
                }
            } else {
                // Use default compass config and save it
                compassConfig = new CompassConfig();
                compassConfig.name = "&fPLACEHOLDER";
                compassConfig.lore = List.of("&7PLACEHOLDER", "&7PLACEHOLDER");
                JsonObject compassJson = new JsonObject();
                compassJson.addProperty("name", compassConfig.name);
                JsonArray loreArray = new JsonArray();
                for (String lore : compassConfig.lore) {
                    loreArray.add(lore);
                }
                compassJson.add("lore", loreArray);
                json.add("compass", compassJson);
                // The whole parsed object is re-serialized with pretty printing, replacing the
                // file's original layout. This write happens before buttons are read, so it
                // persists even if button parsing fails afterwards.
                Files.writeString(configPath, GSON.toJson(json));
            }
            
            // getAsJsonArray yields null when "buttons" is absent. The loop then throws, and the
            // catch block also resets the title and compass to placeholders.
            JsonArray buttonsArray = json.getAsJsonArray("buttons");
            
            buttons = new ArrayList<>();
            for (JsonElement element : buttonsArray) {
                ButtonConfig button = GSON.fromJson(element, ButtonConfig.class);
                // For example, slot 27 throws here. Because the catch below handles it, one bad
                // slot discards every button, not just that one.
                if (button.slot < 0 || button.slot > 26) {
                    throw new IllegalStateException("Button slot must be between 0 and 26, got: " + button.slot);
                }
                buttons.add(button);
            }
        } catch (Exception e) {
            // The fallback values only live in memory; the file on disk is not rewritten.
            e.printStackTrace();
            buttons = new ArrayList<>();
            menuTitle = "&fPLACEHOLDER";
            compassConfig = new CompassConfig();
            compassConfig.name = "&fPLACEHOLDER";
            compassConfig.lore = List.of("&7PLACEHOLDER", "&7PLACEHOLDER");
        }
    }

    /**
     * Needs configPath already set, which load does first. Writes a title, a compass section and
     * three buttons at slots 11, 13 and 15. An IOException propagates to load's catch block.
     */
    private static void createDefaultConfig() throws IOException {
        Files.createDirectories(configPath.getParent());
        
        JsonObject defaultConfig = new JsonObject();
        defaultConfig.addProperty("menu_title", "&fPLACEHOLDER");
        
        JsonObject compassJson = new JsonObject();
        compassJson.addProperty("name", "&fPLACEHOLDER");
        JsonArray compassLore = new JsonArray();
        compassLore.add("&7PLACEHOLDER");
        compassLore.add("&7PLACEHOLDER");
        compassJson.add("lore", compassLore);
        defaultConfig.add("compass", compassJson);
        
        JsonArray buttonsArray = new JsonArray();
        
        JsonObject button1 = new JsonObject();
        button1.addProperty("name", "&fPLACEHOLDER");
        JsonArray lore1 = new JsonArray();
        lore1.add("&7PLACEHOLDER");
        button1.add("lore", lore1);
        button1.addProperty("item", "dirt");
        // The handler replaces every %player% when a button is clicked.
        button1.addProperty("transfer_command", "transfer IP PORT %player%");
        button1.addProperty("slot", 11);
        buttonsArray.add(button1);

        JsonObject button2 = new JsonObject();
        button2.addProperty("name", "&fPLACEHOLDER");
        JsonArray lore2 = new JsonArray();
        lore2.add("&7PLACEHOLDER");
        button2.add("lore", lore2);
        button2.addProperty("item", "lime_shulker_box");
        button2.addProperty("transfer_command", "transfer IP PORT %player%");
        button2.addProperty("slot", 13);
        buttonsArray.add(button2);

        JsonObject button3 = new JsonObject();
        button3.addProperty("name", "&fPLACEHOLDER");
        JsonArray lore3 = new JsonArray();
        lore3.add("&7PLACEHOLDER");
        button3.add("lore", lore3);
        button3.addProperty("item", "gray_shulker_box");
        button3.addProperty("transfer_command", "transfer IP PORT %player%");
        button3.addProperty("slot", 15);
        buttonsArray.add(button3);

        defaultConfig.add("buttons", buttonsArray);

        Files.writeString(configPath, GSON.toJson(defaultConfig));
    }

    /**
     * Returns the stored list itself, so callers share it with this class.
     */
    public static List<ButtonConfig> getButtons() {
        return buttons;
    }

    public static String getMenuTitle() {
        return menuTitle;
    }

    public static CompassConfig getCompassConfig() {
        return compassConfig;
    }

    public static class_2561 parseColorCodes(String text) {
        // Replaces every '&', including those not meant as codes: "&7Click & go" becomes "§7Click
        // § go".
        return class_2561.method_43470(text.replace('&', '§'));
    }

    public static class_1792 getItemFromString(String itemId) {
        // Passes the configured id, such as the default "dirt", to class_2960.method_60654 and
        // looks it up in class_7923.field_41178.
        return class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
    }
}
