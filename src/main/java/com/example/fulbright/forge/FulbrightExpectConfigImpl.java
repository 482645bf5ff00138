package com.example.fulbright.forge;

import com.example.fulbright.FulbrightConfig;
import com.example.fulbright.FulbrightMod;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Implementation of the config screen for Forge.
 * Uses Cloth Config API to provide a settings interface.
 */
public class FulbrightExpectConfigImpl {

    /**
     * A new screen is built on each call, seeded with the current FulbrightConfig values.
     */
    public static Screen getConfigScreen(Screen parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.m_237115_("config.fulbright.title"));

        ConfigCategory general = builder.getOrCreateCategory(Component.m_237115_("config.fulbright.category.general"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Enable Toggle
        general.addEntry(entryBuilder.startBooleanToggle(Component.m_237115_("config.fulbright.enabled"), FulbrightConfig.enabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> {
                    FulbrightConfig.enabled = val;
                    // Clearing the flag here cuts the effect at once, with no fade-out. Setting it
                    // lets the tick handler fade in from the current progress.
                    FulbrightMod.isFullbrightEnabled = val;
                })
                .build());

        // Brightness Slider
        general.addEntry(entryBuilder.startIntSlider(Component.m_237115_("config.fulbright.max_brightness"), FulbrightConfig.maxBrightness, 1, 100)
                .setDefaultValue(15)
                .setSaveConsumer(val -> FulbrightConfig.maxBrightness = val)
                .build());

        // Transition Speed
        general.addEntry(entryBuilder.startIntSlider(Component.m_237115_("config.fulbright.fade_duration"), FulbrightConfig.fadeDuration, 1, 100)
                .setDefaultValue(20)
                .setSaveConsumer(val -> FulbrightConfig.fadeDuration = val)
                .build());

        // Clear Fog
        general.addEntry(entryBuilder.startBooleanToggle(Component.m_237115_("config.fulbright.clear_fog"), FulbrightConfig.clearFog)
                .setDefaultValue(true)
                .setSaveConsumer(val -> FulbrightConfig.clearFog = val)
                .build());

        // Saturation Factor
        general.addEntry(entryBuilder.startFloatField(Component.m_237115_("config.fulbright.saturation"), FulbrightConfig.saturationFactor)
                .setDefaultValue(1.2f)
                .setMin(0.5f).setMax(3.0f)
                .setSaveConsumer(val -> FulbrightConfig.saturationFactor = val)
                .build());

        // Contrast Factor
        general.addEntry(entryBuilder.startFloatField(Component.m_237115_("config.fulbright.contrast"), FulbrightConfig.contrastFactor)
                .setDefaultValue(1.05f)
                .setMin(0.5f).setMax(3.0f)
                .setSaveConsumer(val -> FulbrightConfig.contrastFactor = val)
                .build());

        // HUD Indicator
        general.addEntry(entryBuilder.startBooleanToggle(Component.m_237115_("config.fulbright.hud_enabled"), FulbrightConfig.hudEnabled)
                .setDefaultValue(true)
                .setSaveConsumer(val -> FulbrightConfig.hudEnabled = val)
                .build());

        // Writes to disk after the entry save consumers have stored their values.
        builder.setSavingRunnable(FulbrightConfig::saveConfig);

        return builder.build();
    }
}
