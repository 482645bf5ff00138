// Stand-in for Minecraft's client, with no window, keyboard or renderer: it reads a command a line and
// prints what a player would see (see the README). The working directory is the game folder.
package net.minecraft.client;

import com.google.gson.Gson;
import com.mojang.blaze3d.systems.RenderSystem;

import dev.architectury.event.events.client.ClientTickEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModLoadingContext;

public class Minecraft {

    private static Minecraft instance;

    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    private final LightTexture lightTexture = new LightTexture();
    private Screen screen;

    public static Minecraft m_91087_() {
        return instance;
    }

    /** Loads the mod and its lang file, as Forge does on start, then plays. */
    public static void main(String[] args) throws Exception {
        String modId = ModLoadingContext.load(args[0]);
        Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(
                Minecraft.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")), Map.class));
        instance = new Minecraft();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] a = line.trim().split(" +");
            if (instance.screen == null || !instance.screen.input(a)) instance.run(a);
        }
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init();
    }

    private void run(String[] a) {
        switch (a[0]) {
            case "join" -> f_91074_ = new LocalPlayer();
            case "key" -> KeyMapping.ALL.get(a[1]).click();
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    ClientTickEvent.CLIENT_POST.listeners.forEach(listener -> listener.tick(this));
                    lightTexture.tick();
                }
            }
            // Each frame passes a fixed partial tick of 1 and a render distance of 192, whereas
            // Minecraft supplies the frame's own partial tick and the player's view distance.
            case "frame" -> {
                lightTexture.updateLightTexture(1);
                FogRenderer.setupFog(192);
                System.out.println("gamma " + f_91066_.gamma().get());
                System.out.println("fog " + RenderSystem.shaderFogStart + " " + RenderSystem.shaderFogEnd);
                new Gui().render(new GuiGraphics(), 1);
            }
            case "light" -> System.out.printf("%08X%n", lightTexture.getTexel(Integer.parseInt(a[1]), Integer.parseInt(a[2])));
            case "gamma" -> f_91066_.gamma().set(Double.valueOf(a[1]));
            case "hidegui" -> f_91066_.f_92062_ = !f_91066_.f_92062_;
            case "config" -> setScreen(((ConfigScreenFactory) ModLoadingContext.EXTENSIONS.get(a[1]).get()).screenFunction().apply(this, screen));
        }
    }
}
