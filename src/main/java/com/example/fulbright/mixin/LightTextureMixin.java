package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;
import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for LightTexture to implement the fullbright effect.
 */
@Mixin(LightTexture.class)
public class LightTextureMixin {

    @Shadow @Final private NativeImage f_109871_;
    @Shadow @Final private DynamicTexture f_109870_;
    @Shadow private boolean f_109873_;

    @Inject(method = "updateLightTexture", at = @At("HEAD"))
    private void onUpdateLightTextureHead(float partialTicks, CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled) {
            // Runs before the vanilla body on every update while the flag is set, whatever the
            // progress.
            this.f_109873_ = true;
        }
    }

    @Inject(method = "updateLightTexture", at = @At("TAIL"))
    private void onUpdateLightTextureTail(float partialTicks, CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled) {
            double progress = FulbrightMod.getFadeProgress();
            float saturationFactor = FulbrightMod.getSaturationFactor();
            float contrastFactor = FulbrightMod.getContrastFactor();

            // Covers the 16x16 grid, with block as x and sky as y. Every texel is rewritten on
            // each update.
            for (int sky = 0; sky < 16; sky++) {
                for (int block = 0; block < 16; block++) {
                    int originalColor = this.f_109871_.m_84985_(block, sky);

                    // Red sits in the low byte and alpha in the high byte, and the repack below
                    // keeps that order.
                    int r = originalColor & 0xFF;
                    int g = (originalColor >> 8) & 0xFF;
                    int b = (originalColor >> 16) & 0xFF;
                    int a = (originalColor >> 24) & 0xFF;

                    // 1. Interpolate to 255 based on progress (Brightness)
                    float targetR = (float) (r + (255 - r) * progress);
                    // For example, channel 55 at progress 0.5 becomes 155. At progress 1 every
                    // channel is 255.
                    float targetG = (float) (g + (255 - g) * progress);
                    float targetB = (float) (b + (255 - b) * progress);

                    // 2. Apply Saturation
                    float luma = 0.2126f * targetR + 0.7152f * targetG + 0.0722f * targetB;
                    // With all channels equal, saturation leaves them unchanged. A factor above 1
                    // pushes channels away from luma; below 1 pulls them toward it.
                    float satR = luma + (targetR - luma) * saturationFactor;
                    float satG = luma + (targetG - luma) * saturationFactor;
                    float satB = luma + (targetB - luma) * saturationFactor;

                    // 3. Apply Contrast
                    float conR = (satR - 127.5f) * contrastFactor + 127.5f;
                    // Scales around the midpoint 127.5. For example, 255 with factor 1.05 gives
                    // about 261.4, which is clamped to 255.
                    float conG = (satG - 127.5f) * contrastFactor + 127.5f;
                    float conB = (satB - 127.5f) * contrastFactor + 127.5f;

                    // Clamp and repack using bitwise (NativeImage ABGR format)
                    int finalR = Math.max(0, Math.min(255, (int) conR));
                    // The cast truncates toward zero before clamping, so values like -0.9 become 0
                    // and 255.7 becomes 255.
                    int finalG = Math.max(0, Math.min(255, (int) conG));
                    int finalB = Math.max(0, Math.min(255, (int) conB));

                    // Alpha is carried over unchanged from the original texel.
                    int newColor = finalR | (finalG << 8) | (finalB << 16) | (a << 24);
                    this.f_109871_.m_84988_(block, sky, newColor);
                }
            }

            // The upload happens once, after all 256 texels are written.
            this.f_109870_.m_117985_();
        }
    }
}
