// Stand-in for Minecraft's HUD: the vanilla HUD is not drawn.
package net.minecraft.client.gui;

public class Gui {

    public void render(GuiGraphics guiGraphics, float partialTicks) { }
}
