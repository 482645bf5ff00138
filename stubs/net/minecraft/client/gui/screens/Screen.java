// Stand-in for Minecraft's screen: prints itself when opened and takes the stand-in game's commands.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class Screen {

    protected final Component title;

    protected Screen(Component title) { this.title = title; }
    public void init() { }
    // a command in words; false leaves it to the game
    public boolean input(String[] command) { return false; }
}
