package com.example.fulbright;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod's settings, kept in fulbright.json in the config folder.
 */
public class FulbrightConfig {

    public static boolean enabled = true;
    public static int maxBrightness = 15;
    public static int fadeDuration = 20;
    public static boolean clearFog = true;
    public static float saturationFactor = 1.2f;
    public static float contrastFactor = 1.05f;
    public static boolean hudEnabled = true;

    // Gson reads and writes the static fields above; final ones, such as these two, are left out.
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL).setPrettyPrinting().create();
    private static final Path FILE = Platform.getConfigFolder().resolve("fulbright.json");

    /**
     * Loads the file, or writes the defaults when there is none.
     */
    public static void loadConfig() {
        if (!Files.exists(FILE)) {
            saveConfig();
            return;
        }
        try {
            // Parsed whole before any value is taken, so a broken file leaves the defaults.
            GSON.fromJson(JsonParser.parseString(Files.readString(FILE)), FulbrightConfig.class);
        } catch (IOException | JsonParseException e) {
            System.err.println("[fulbright] " + e);
        }
    }

    public static void saveConfig() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(new FulbrightConfig()));
        } catch (IOException e) {
            System.err.println("[fulbright] " + e);
        }
    }
}
