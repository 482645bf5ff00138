// Stand-in for Minecraft's native image: ABGR pixels in memory.
package com.mojang.blaze3d.platform;

public class NativeImage {

    private final int width;
    private final int[] pixels;

    public NativeImage(int width, int height) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    // getPixelRGBA, setPixelRGBA
    public int m_84985_(int x, int y) { return pixels[x + y * width]; }
    public void m_84988_(int x, int y, int abgr) { pixels[x + y * width] = abgr; }
}
