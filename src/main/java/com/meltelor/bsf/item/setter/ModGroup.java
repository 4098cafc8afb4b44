/*
 * Holds the mod's one creative tab, which every item in ItemRegister names.
 */
package com.meltelor.bsf.item.setter;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * The mod's creative tab, shown with a smooth snowball.
 */
public class ModGroup {
    public static final CreativeModeTab group = new CreativeModeTab("bsf") {
        @Override
        @NotNull
        public ItemStack m_6976_() {
            // Resolved on each call, after registration; LoadTest checks that it is the smooth
            // snowball.
            return new ItemStack(ItemRegister.SMOOTH_SNOWBALL.get());
        }
    };
}
