// Stand-in for Architectury's key mapping registry.
package dev.architectury.registry.client.keymappings;

import net.minecraft.client.KeyMapping;

public class KeyMappingRegistry {

    public static void register(KeyMapping mapping) { KeyMapping.ALL.put(mapping.name, mapping); }
}
