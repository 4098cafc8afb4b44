// Stand-in for Minecraft 1.18.2's SoundEvents: the game's sound the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** SNOWBALL_THROW */
    public static final SoundEvent f_12473_ = new SoundEvent(new ResourceLocation("entity.snowball.throw"));
}
