// Stand-in for Minecraft's key mapping: no keyboard; the stand-in game's "key NAME" clicks it.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {

    public static final Map<String, KeyMapping> ALL = new HashMap<>();

    public final String name;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) { this.name = name; }
    void click() { clickCount++; }

    // consumeClick
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
