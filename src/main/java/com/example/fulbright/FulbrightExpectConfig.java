package com.example.fulbright;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.client.gui.screens.Screen;

/**
 * Dispatcher class for loader-specific config screen implementations.
 * Uses architectury annotations to ensure correct loader logic is called.
 */
public class FulbrightExpectConfig {

    /**
     * Get the config screen for the current platform.
     * @param parent The parent screen to return to.
     * @return The configured screen instance.
     */
    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static Screen getConfigScreen(Screen parent) {
        // The @ExpectPlatform.Transformed body forwards straight to the forge implementation, so
        // it needs a matching static method with the same signature.
        return com.example.fulbright.forge.FulbrightExpectConfigImpl.getConfigScreen(parent);
    }
}
