// Stand-in for Minecraft's GUI drawing: prints each text with its x, y and ARGB colour.
package net.minecraft.client.gui;

public class GuiGraphics {

    // drawString
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        System.out.printf("%s %d %d %08X%n", text, x, y, color);
        return x + font.m_92895_(text);
    }
}
