/*
 * Tests the mod end to end: play starts a second JVM running launcher.Launcher with the Forge
 * entry class in target/game, feeds it commands on standard input and returns what it printed.
 * Each call first replaces the one shared config file, so the tests must run one at a time.
 */
package com.example.fulbright;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class FulbrightTest {

    private static final Path CONFIG = Path.of("target/game/config/fulbright.json");
    private static final String KEY = "join\nkey key.fulbright.toggle\n";
    private static final String HUD = "FULLBRIGHT ACTIVE 10 10 ";

    /** Starts the game with this config file (null for none), types the commands, returns what it prints. */
    private static String play(String json, String commands) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (json != null) Files.writeString(CONFIG, json);
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "launcher.Launcher", "com.example.fulbright.forge.FulbrightForge").directory(new File("target/game")).start();
        game.getOutputStream().write(commands.getBytes());
        // Closing input ends the game's read loop, which lets the process exit so that
        // readAllBytes returns.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    @Test
    void startWritesTheDefaultsAndABrokenFileLeavesThem() throws Exception {
        assertTrue(play(null, "config fulbright\n").contains("max_brightness: Max Brightness = 15"));
        assertTrue(Files.readString(CONFIG).contains("\"maxBrightness\": 15"));
        // The truncated JSON is rejected whole, so the default 15 shows rather than 40.
        assertTrue(play("{\"maxBrightness\": 40,", "join\nframe\n").contains("gamma 15.0"));
    }

    @Test
    void toggleKeyFadesTheGammaOutAndSaves() throws Exception {
        String out = play("{\"fadeDuration\": 2}", KEY + "tick\nframe\ntick 2\nframe\n");
        // With a two-tick fade-out, one tick gives gamma 0.5 + (15 - 0.5) / 2 = 7.75. Two more
        // ticks bring back the option's 0.5 and the plain fog of 172.8 to 192.
        assertTrue(out.contains("gamma 7.75") && out.endsWith("gamma 0.5\nfog 172.8 192.0\n"));
        assertTrue(Files.readString(CONFIG).contains("\"enabled\": false"));
    }

    @Test
    void lightmapGoesTowardWhiteByProgress() throws Exception {
        String out = play("{\"enabled\": false, \"fadeDuration\": 2}", "tick\nframe\nlight 0 0\n" + KEY + "tick\nframe\nlight 0 0\n");
        // At half progress, black becomes half white: 255 / 2 truncated is 0x7F per channel.
        assertTrue(out.contains("FF000000") && out.endsWith("FF7F7F7F\n"));
    }

    @Test
    void hudLineFadesAndHidesWithF1OrItsOption() throws Exception {
        assertTrue(play("{\"fadeDuration\": 2}", KEY + "tick\nframe\n").contains(HUD + "7F00FFBB"));
        // Two parts means the line printed once, in the frame before F1 hid it.
        assertTrue(play(null, "join\nframe\nhidegui\nframe\n").split(HUD).length == 2);
        assertFalse(play("{\"hudEnabled\": false}", "join\nframe\n").contains(HUD));
    }

    @Test
    void settingsScreenSavesAndRefusesValuesOutOfRange() throws Exception {
        // The screen lists the loaded fade of 7. Contrast 9 is refused on save, and after
        // resetting it, max brightness 40 saves.
        String out = play("{\"fadeDuration\": 7}", "config fulbright\nset config.fulbright.contrast 9\nsave\n"
                + "reset config.fulbright.contrast\nset config.fulbright.max_brightness 40\nsave\n");
        assertTrue(out.contains("(ticks) = 7") && out.contains("contrast: out of range"));
        assertTrue(Files.readString(CONFIG).contains("\"maxBrightness\": 40"));
    }

    @Test
    void fogIsClearedOnlyWithClearFog() throws Exception {
        String out = play(null, "join\nframe\nconfig fulbright\nset config.fulbright.clear_fog false\nsave\nframe\n");
        assertTrue(out.contains("fog 1000000.0 2000000.0") && out.contains("fog 172.8 192.0"));
    }

    @Test
    void twoPressesInOneTickCancelOutAndFadeDurationBelowOneActsAsOne() throws Exception {
        // Two clicks before one tick cancel out, keeping gamma at 15.0, and a fade of -1 finishes
        // in one tick.
        assertTrue(play(null, KEY + KEY + "tick\nframe\n").contains("gamma 15.0"));
        assertTrue(play("{\"fadeDuration\": -1}", KEY + "tick\nframe\n").contains("gamma 0.5"));
    }
}
