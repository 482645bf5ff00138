// Stand-in for Minecraft's options: brightness (gamma) and the hidden GUI (F1).
package net.minecraft.client;

public class Options {

    public boolean f_92062_;
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);

    public OptionInstance<Double> gamma() { return gamma; }
}
