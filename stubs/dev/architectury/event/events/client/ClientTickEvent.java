// Stand-in for Architectury's client tick event and its Event: the stand-in game runs CLIENT_POST's
// listeners each tick.
package dev.architectury.event.events.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public interface ClientTickEvent<T> {

    Event<Client> CLIENT_POST = new Event<>();

    void tick(T instance);

    interface Client extends ClientTickEvent<Minecraft> { }

    class Event<L> {
        public final List<L> listeners = new ArrayList<>();

        public void register(L listener) { listeners.add(listener); }
    }
}
