// Stand-in for Minecraft 1.18.2's TooltipFlag: whether advanced tooltips are on.
package net.minecraft.world.item;

public interface TooltipFlag {
    /**
     * No isAdvanced method here, unlike Minecraft's.
     */
    enum Default implements TooltipFlag {
        NORMAL, ADVANCED
    }
}
