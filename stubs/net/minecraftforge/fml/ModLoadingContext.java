// Stand-in for Forge's mod loading context: constructs a @Mod class and keeps its extension.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.fml.common.Mod;

public class ModLoadingContext {

    public static final Map<String, Supplier<?>> EXTENSIONS = new HashMap<>();
    private static String activeModId;

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    /**
     * Ignores point and keeps one extension per mod, unlike Forge's map keyed by type.
     */
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) { EXTENSIONS.put(activeModId, extension); }

    public static String load(String className) throws ReflectiveOperationException {
        Class<?> mod = Class.forName(className);
        activeModId = mod.getAnnotation(Mod.class).value();
        mod.getConstructor().newInstance();
        return activeModId;
    }
}
