// Stand-in for Forge 40's RegistryObject: a value of a registry by its id, there once the
// registry event has run.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final IForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation name, IForgeRegistry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    /** The registered value; throws before registration, as Forge does. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        return Objects.requireNonNull((T) registry.getValue(name), () -> "Registry Object not present: " + name);
    }
}
