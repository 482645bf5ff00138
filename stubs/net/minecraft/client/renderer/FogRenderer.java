// Stand-in for Minecraft's fog set-up: plain terrain fog ending at the render distance.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

public class FogRenderer {

    public static void setupFog(float renderDistance) {
        RenderSystem.setShaderFogStart(renderDistance - renderDistance / 10);
        RenderSystem.setShaderFogEnd(renderDistance);
    }
}
