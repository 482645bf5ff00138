// Stand-in for Minecraft's fog set-up: plain terrain fog ending at the render distance.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

public class FogRenderer {

    public static void setupFog(float renderDistance) {
        RenderSystem.setShaderFogStart(renderDistance - Math.max(4, Math.min(64, renderDistance / 10)));
        RenderSystem.setShaderFogEnd(renderDistance);
    }
}
