// Stand-in for Minecraft's render system: the shader fog distances.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    public static float shaderFogStart;
    public static float shaderFogEnd;

    public static void setShaderFogStart(float start) { shaderFogStart = start; }
    public static void setShaderFogEnd(float end) { shaderFogEnd = end; }
}
