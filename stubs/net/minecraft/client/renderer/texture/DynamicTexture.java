// Stand-in for Minecraft's dynamic texture: no GPU to upload to.
package net.minecraft.client.renderer.texture;

public class DynamicTexture {

    // upload
    public void m_117985_() { }
}
