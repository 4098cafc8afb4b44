/*
 * Registers the single entity type that every snowball kind uses, through a DeferredRegister that
 * BsfMod's constructor attaches to the mod event bus. Every snowball constructor and the renderer
 * hook read ADVANCED_SNOWBALL.
 */
package com.meltelor.bsf;

import com.meltelor.bsf.entity.AdvancedSnowballEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entity types: one snowball entity serves every kind of snowball.
 */
public class EntityRegister {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, BsfMod.MOD_ID);

    /**
     * The factory is AdvancedSnowballEntity's (type, level) constructor. LoadTest reads MISC and
     * the two 0.25F values back from the built type.
     */
    public static final RegistryObject<EntityType<AdvancedSnowballEntity>> ADVANCED_SNOWBALL = ENTITIES.register("advanced_snowball", () -> EntityType.Builder.<AdvancedSnowballEntity>m_20704_(AdvancedSnowballEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("advanced_snowball"));
}
