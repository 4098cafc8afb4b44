// Stand-in for Minecraft 1.18.2's BowItem: what the mod's cannon inherits from the bow.
package net.minecraft.world.item;

/**
 * Using it passes, unlike the game's bow, which draws.
 */
public class BowItem extends Item {
    public BowItem(Properties properties) {
        super(properties);
    }

    /** getPowerForTime: 1 after a full draw of 20 ticks. */
    public static float m_40661_(int ticks) {
        float power = ticks / 20.0F;
        power = (power * power + power * 2.0F) / 3.0F;
        return Math.min(power, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
}
