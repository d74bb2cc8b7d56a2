// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public record RegistryObject<T>(Supplier<T> entry) implements Supplier<T> {
    /**
     * Builds the entry on first get; Forge's throws before registration.
     */
    public T get() { return entry.get(); }
}
