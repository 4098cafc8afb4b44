// Stand-in for Minecraft 1.18.2's MobEffects: the effects the mod gives and reads.
package net.minecraft.world.effect;

public class MobEffects {
    /** MOVEMENT_SLOWDOWN (slowness) */
    public static final MobEffect f_19597_ = new MobEffect();
    /** WEAKNESS */
    public static final MobEffect f_19613_ = new MobEffect();
}
