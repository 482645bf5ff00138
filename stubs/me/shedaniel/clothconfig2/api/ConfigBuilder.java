// Stand-in for Cloth Config's builder and its settings screen, which prints its title and entries
// (key: English label = value) and takes set KEY VALUE, reset KEY, save and cancel.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigEntryBuilder.FieldBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {

    // one list of entries, whatever their category
    private final ConfigCategory category = new ConfigCategory();
    private Screen parent;
    private Component title;
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(Screen parent) { this.parent = parent; return this; }
    public ConfigBuilder setTitle(Component title) { this.title = title; return this; }
    /**
     * Ignores the name and hands back the same category every time, unlike Cloth Config, which
     * keeps a separate category for each name.
     */
    public ConfigCategory getOrCreateCategory(Component name) { return category; }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; return this; }

    public Screen build() {
        List<FieldBuilder<?>> entries = category.entries;
        return new Screen(title) {
            public void init() {
                System.out.println(title.key + ": " + title.getString());
                entries.forEach(entry -> System.out.println(entry.fieldNameKey.key + ": " + entry.fieldNameKey.getString() + " = " + entry.text));
            }

            public boolean input(String[] command) {
                String action = command[0];
                for (FieldBuilder<?> entry : entries) {
                    if (action.equals("set") && entry.fieldNameKey.key.equals(command[1])) entry.text = command[2];
                    if (action.equals("reset") && entry.fieldNameKey.key.equals(command[1])) entry.text = String.valueOf(entry.defaultValue);
                    String error = action.equals("save") ? entry.getError() : null;
                    if (error != null) {
                        System.out.println("Error in " + entry.fieldNameKey.key + ": " + error);
                        return true;
                    }
                }
                if (action.equals("save")) {
                    entries.forEach(FieldBuilder::save);
                    savingRunnable.run();
                    System.out.println("Saved");
                }
                if (action.equals("save") || action.equals("cancel")) Minecraft.m_91087_().setScreen(parent);
                return List.of("set", "reset", "save", "cancel").contains(action);
            }
        };
    }
}
