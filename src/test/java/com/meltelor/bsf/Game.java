/*
 * Builds test fixtures. It loads the mod through StandInLauncher, makes a player with both hands
 * set, and reads snowball entities back out of a Level's entity list.
 */
package com.meltelor.bsf;

import com.meltelor.bsf.entity.AdvancedSnowballEntity;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.StandInLauncher;

/** Test helper: the mod loaded as Forge loads it, and players holding items. */
public final class Game {
    private Game() {
    }

    public static void load() throws Exception {
        StandInLauncher.load(BsfMod.MOD_ID);
    }

    /**
     * Both hands are always set, so callers pass ItemStack.f_41583_ for a hand that should hold
     * nothing, as the tests do.
     */
    public static Player player(Level level, ItemStack mainHand, ItemStack offHand) {
        Player player = new Player(level);
        player.m_21008_(InteractionHand.MAIN_HAND, mainHand);
        player.m_21008_(InteractionHand.OFF_HAND, offHand);
        return player;
    }

    /**
     * Casts every entity in the level, so this throws ClassCastException if anything other than a
     * snowball is there. The returned list is unmodifiable.
     */
    public static List<AdvancedSnowballEntity> snowballs(Level level) {
        return level.entities.stream().map(AdvancedSnowballEntity.class::cast).toList();
    }

    /**
     * Throws AssertionError unless exactly one snowball exists, so a use that spawns none, or two,
     * fails here rather than later.
     */
    public static AdvancedSnowballEntity onlySnowball(Level level) {
        List<AdvancedSnowballEntity> snowballs = snowballs(level);
        if (snowballs.size() != 1) {
            throw new AssertionError("expected one snowball, got " + snowballs.size());
        }
        return snowballs.get(0);
    }
}
