// Stand-in for Forge 40's ForgeRegistries: the registries the mod fills.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
}
