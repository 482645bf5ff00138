package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for the fog set-up to clear the fog while fullbright is active.
 */
@Mixin(FogRenderer.class)
public class FogRendererMixin {

    @Inject(method = "setupFog", at = @At("TAIL"))
    private static void onSetupFogTail(CallbackInfo ci) {
        if (FulbrightMod.isFullbrightEnabled && FulbrightMod.isFogClearEnabled()) {
            // Push the fog far beyond any render distance
            RenderSystem.setShaderFogStart(1000000.0f);
            RenderSystem.setShaderFogEnd(2000000.0f);
        }
    }
}
