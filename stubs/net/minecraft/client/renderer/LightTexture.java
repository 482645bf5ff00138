// Stand-in for Minecraft's lightmap: 16x16, block light as x and sky light as y, brighter with each, block
// light tinted warm, lifted by the gamma option's value as vanilla does.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

public class LightTexture {

    private final DynamicTexture f_109870_ = new DynamicTexture();
    private final NativeImage f_109871_ = new NativeImage(16, 16);
    private boolean f_109873_;

    public void tick() { f_109873_ = true; }
    public int getTexel(int block, int sky) { return f_109871_.m_84985_(block, sky); }

    public void updateLightTexture(float partialTicks) {
        if (!f_109873_) return;
        f_109873_ = false;
        float gamma = Minecraft.m_91087_().f_91066_.gamma().get().floatValue();
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                float s = sky / 15f;
                float b = block / 15f;
                int color = 0xFF000000;
                for (int channel = 0; channel < 3; channel++) {
                    // red, green, blue
                    float v = Math.max(s, b * (1 - channel * 0.2f));
                    float lifted = v + (1 - (float) Math.pow(1 - v, 4) - v) * gamma;
                    color |= (int) (Math.max(0, Math.min(1, lifted)) * 255) << channel * 8;
                }
                f_109871_.m_84988_(block, sky, color);
            }
        }
        f_109870_.m_117985_();
    }
}
