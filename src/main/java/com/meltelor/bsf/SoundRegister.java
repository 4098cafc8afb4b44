/*
 * Registers the cannon's shot sound on the mod event bus as one entry, whose registry name and
 * event location are both bsf:snowball_cannon_shoot.
 */
package com.meltelor.bsf;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's sounds; assets/bsf/sounds.json says which sound file each one plays.
 */
public class SoundRegister {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BsfMod.MOD_ID);

    /**
     * SnowballCannonItemTest expects this event as the only sound that a single shot plays.
     */
    public static final RegistryObject<SoundEvent> SNOWBALL_CANNON_SHOOT = SOUNDS.register("snowball_cannon_shoot", () -> new SoundEvent(new ResourceLocation(BsfMod.MOD_ID, "snowball_cannon_shoot")));
}
