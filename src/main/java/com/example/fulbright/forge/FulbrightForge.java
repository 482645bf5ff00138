/*
 * Forge constructs this class once, and the constructor runs the shared mod set-up. It then
 * registers a factory that builds the settings screen over whichever screen opened it.
 */
package com.example.fulbright.forge;

import com.example.fulbright.FulbrightExpectConfig;
import com.example.fulbright.FulbrightMod;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge entry point: starts the mod and registers its settings screen.
 */
@Mod(FulbrightMod.MOD_ID)
public class FulbrightForge {

    public FulbrightForge() {
        FulbrightMod.init();
        // The factory ignores the Minecraft instance and passes only the parent screen on.
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> FulbrightExpectConfig.getConfigScreen(parent)));
    }
}
