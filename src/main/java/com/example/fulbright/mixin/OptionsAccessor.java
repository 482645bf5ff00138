package com.example.fulbright.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the gamma option instance of Options.
 */
@Mixin(Options.class)
public interface OptionsAccessor {

    @Accessor
    OptionInstance<Double> getGamma();
}
