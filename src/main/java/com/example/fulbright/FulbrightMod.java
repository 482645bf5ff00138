package com.example.fulbright;

import dev.architectury.event.events.client.ClientTickEvent;

import net.minecraft.client.Minecraft;

/**
 * Core logic class for the Fulbright mod.
 * Handles fullbright state toggling, smooth transitions, and HUD visibility.
 */
public class FulbrightMod {

    public static final String MOD_ID = "fulbright";

    /**
     * Stays true through a fade-out and is cleared only once progress reaches 0. The mixins check
     * this flag, so the effect keeps rendering while it fades. The config screen also writes it
     * directly.
     */
    public static boolean isFullbrightEnabled = false;
    private static double fadeProgress = 0.0;

    /**
     * Initializes the mod by registering config and events.
     */
    public static void init() {
        // Load configuration
        FulbrightConfig.loadConfig();
        isFullbrightEnabled = FulbrightConfig.enabled;
        // Starts at an endpoint, so loading does not trigger a fade.
        fadeProgress = isFullbrightEnabled ? 1.0 : 0.0;

        // Register keys
        FulbrightKeybinds.register();

        // Client events
        ClientTickEvent.CLIENT_POST.register((Minecraft client) -> {
            if (client.f_91074_ == null) return;

            // Handle toggle key
            while (FulbrightKeybinds.TOGGLE_KEY.m_90859_()) {
                // Each queued press flips and saves once, so two presses in one tick cancel out.
                FulbrightConfig.enabled = !FulbrightConfig.enabled;
                FulbrightConfig.saveConfig();
            }

            // Update fade progress smoothly based on config.
            double step = 1.0 / Math.max(1, FulbrightConfig.fadeDuration);

            // step is 1 / max(1, fadeDuration). For example, fadeDuration 20 moves progress by
            // 0.05 per tick, so a full fade takes 20 ticks; zero or negative durations act as 1.
            if (FulbrightConfig.enabled) {
                isFullbrightEnabled = true;
                if (fadeProgress < 1.0) {
                    fadeProgress = Math.min(1.0, fadeProgress + step);
                }
            } else {
                if (fadeProgress > 0.0) {
                    fadeProgress = Math.max(0.0, fadeProgress - step);
                } else {
                    // Reached only on the tick after progress hits 0.0, so the flag lingers for
                    // one tick at zero progress.
                    isFullbrightEnabled = false;
                }
            }
        });
    }

    /**
     * Check if fullbright effect is active (full or partial).
     */
    public static boolean isEnabled() {
        // Based on progress, not the flag, so this is false during that lingering tick.
        return fadeProgress > 0.0;
    }

    /**
     * Check if the effect is currently fading in/out.
     */
    public static boolean isFading() {
        return fadeProgress > 0.0 && fadeProgress < 1.0;
    }

    /**
     * Get the current smooth fade progress (0.0 to 1.0).
     */
    public static double getFadeProgress() {
        return fadeProgress;
    }

    /**
     * Get the max brightness target (1-100).
     */
    public static double getMaxBrightness() {
        return FulbrightConfig.maxBrightness;
    }

    /**
     * Check if fog clearing is enabled.
     */
    public static boolean isFogClearEnabled() {
        return FulbrightConfig.clearFog;
    }

    /**
     * Check if the HUD indicator is enabled.
     */
    public static boolean isHudEnabled() {
        return FulbrightConfig.hudEnabled;
    }

    /**
     * Get saturation factor.
     */
    public static float getSaturationFactor() {
        return FulbrightConfig.saturationFactor;
    }

    /**
     * Get contrast factor.
     */
    public static float getContrastFactor() {
        return FulbrightConfig.contrastFactor;
    }
}
