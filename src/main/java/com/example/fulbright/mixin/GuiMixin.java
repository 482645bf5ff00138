package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the main in-game HUD.
 * Renders a "FULLBRIGHT ACTIVE" indicator while the effect is active.
 */
@Mixin(Gui.class)
public class GuiMixin {

    /**
     * Render the status text to the screen after the HUD is rendered.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void onRenderTail(GuiGraphics guiGraphics, float partialTicks, CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();

        // Only render if enabled, HUD indicator enabled, and the GUI is not hidden
        if (mc == null || mc.f_91066_.f_92062_) return;

        // This checks the flag rather than isEnabled(), so the text follows the same lifetime as
        // the lighting effect.
        if (FulbrightMod.isFullbrightEnabled && FulbrightMod.isHudEnabled()) {
            String text = "FULLBRIGHT ACTIVE";

            // Get fade progress to make text disappear as effect fades out
            float progress = (float) FulbrightMod.getFadeProgress();

            // Calculate alpha: 255 = fully opaque, 0 = transparent
            int alpha = (int) (progress * 255);

            // Progress 0.5 gives alpha 127 and color 0x7F00FFBB. A progress below 1/255 truncates
            // to 0 and skips drawing.
            if (alpha > 0) {
                // Pack color with dynamic alpha: 0xAARRGGBB
                // RGB part is 0x00FFBB
                int color = (alpha << 24) | 0xFFBB;

                // Position at top-left corner with 10px padding
                int x = 10;
                int y = 10;

                guiGraphics.m_280056_(mc.f_91062_, text, x, y, color, true);
            }
        }
    }
}
