// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private Map<String, T> entries;
    public static <B> DeferredRegister<B> create(Class<B> registry, String modid) { return new DeferredRegister<>(); }
    /**
     * No bus listener; Forge registers entries through bus events.
     */
    public void register(IEventBus bus) { entries = new HashMap<>(); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) { return new RegistryObject<>(() -> (I) entries.computeIfAbsent(name, key -> factory.get())); }
}
