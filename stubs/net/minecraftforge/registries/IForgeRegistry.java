// Stand-in for Forge 40's IForgeRegistry: a registry of ids and values, such as the items.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    @Nullable
    V getValue(ResourceLocation key);

    @Nullable
    ResourceLocation getKey(V value);

    /** The ids, in order of registration. */
    Set<ResourceLocation> getKeys();
}
