// Stand-in for Minecraft's option value holder.
package net.minecraft.client;

public class OptionInstance<T> {

    private T value;

    public OptionInstance(T value) { this.value = value; }
    public T get() { return value; }
    // get() under its SRG name
    public T m_231551_() { return get(); }
    public void set(T value) { this.value = value; }
}
