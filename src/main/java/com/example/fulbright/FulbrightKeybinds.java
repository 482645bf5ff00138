/*
 * Declares one key mapping, G by default, named by translation keys for the key and its category,
 * and registers it through Architectury's registry.
 */
package com.example.fulbright;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

/**
 * The mod's key mappings.
 */
public class FulbrightKeybinds {

    public static final KeyMapping TOGGLE_KEY = new KeyMapping("key.fulbright.toggle", GLFW.GLFW_KEY_G, "key.categories.fulbright");

    public static void register() {
        KeyMappingRegistry.register(TOGGLE_KEY);
    }
}
