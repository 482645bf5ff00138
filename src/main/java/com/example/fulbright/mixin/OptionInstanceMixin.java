package com.example.fulbright.mixin;

import com.example.fulbright.FulbrightMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Overrides the gamma option's value while fullbright is active,
 * blending from the vanilla value toward the configured max brightness.
 */
@Mixin(OptionInstance.class)
public class OptionInstanceMixin {

    // Guards against recursion, since the vanilla value is read through get() again
    private static boolean fulbright$isGetRunning = false;

    @Inject(method = "get", at = @At("HEAD"), cancellable = true)
    private void onGet(CallbackInfoReturnable<Object> cir) {
        // A nested get() reached while this one runs returns the unmodified value.
        if (fulbright$isGetRunning) return;

        OptionInstance<?> self = (OptionInstance<?>) (Object) this;
        Minecraft mc = Minecraft.m_91087_();

        if (mc == null || mc.f_91066_ == null) return;

        // Compares by identity, so only the gamma option instance is affected.
        if (self == ((OptionsAccessor) mc.f_91066_).getGamma()) {
            fulbright$isGetRunning = true;
            try {
                Object val = self.m_231551_();
                // Non-Double values pass through unchanged.
                if (val instanceof Double) {
                    double vanillaValue = (Double) val;

                    if (FulbrightMod.isFullbrightEnabled) {
                        double maxBrightness = FulbrightMod.getMaxBrightness();
                        double progress = FulbrightMod.getFadeProgress();
                        // For example, vanilla 0.5, max 15 and progress 0.5 give 7.75. Progress 0
                        // returns the vanilla value and progress 1 returns maxBrightness.
                        double targetValue = vanillaValue + (maxBrightness - vanillaValue) * progress;
                        cir.setReturnValue(targetValue);
                    }
                }
            } finally {
                // Reset in finally, so an exception cannot leave the guard stuck and disable the
                // override.
                fulbright$isGetRunning = false;
            }
        }
    }
}
