// Stand-in for Minecraft's text: a translation key, shown in English from the loaded lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {

    public static final Map<String, String> LANG = new HashMap<>();
    public final String key;

    private Component(String key) { this.key = key; }
    // translatable
    public static Component m_237115_(String key) { return new Component(key); }
    public String getString() { return LANG.getOrDefault(key, key); }
}
