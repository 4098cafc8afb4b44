/*
 * Tests the mod's clamp, glove and popsicle items against the stubbed game classes. Game.load runs
 * once for the class, and each test then builds its own Level and a player through Game.player.
 * The useClamp helper places one block in a new level and gives a player the clamp in the main
 * hand with a chosen off-hand stack. It then uses the clamp on that block or, when a target is
 * given, on that entity. smoothSnowballs reads back what the use gave.
 */
package com.meltelor.bsf.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltelor.bsf.Game;
import com.meltelor.bsf.item.setter.ItemRegister;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolItemTest {
    /**
     * Runs a single time, before any test, so every test shares whatever Game.load sets up.
     */
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /**
     * Sums m_41613_ over the stacks in the player's f_35974_ list that match the smooth snowball
     * item; with no match the sum is 0.
     */
    static int smoothSnowballs(Player player) {
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(ItemRegister.SMOOTH_SNOWBALL.get())).mapToInt(ItemStack::m_41613_).sum();
    }

    /** Uses the clamp from the main hand on a block, or on the entity where one is given. */
    static Player useClamp(Block block, LivingEntity target, ItemStack offHand) {
        // A fresh Level(false) on each call, so placed blocks and players never carry over between
        // cases.
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 60, 0);
        // Puts the block's m_49966_ state at (0, 60, 0), the same position the block hit below
        // names, with its UP face.
        level.m_46597_(pos, block.m_49966_());
        ItemStack clamp = new ItemStack(ItemRegister.SNOWBALL_CLAMP.get());
        Player player = Game.player(level, clamp, offHand);
        // A null target means a use on the block; otherwise the clamp goes down the entity path
        // and the placed block is never clicked.
        if (target == null) {
            clamp.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false)));
        } else {
            clamp.m_41720_().m_6880_(clamp, player, target, InteractionHand.MAIN_HAND);
        }
        // Returned so callers can check both what was given and what happened to the main-hand
        // stack.
        return player;
    }

    @Test
    void clampGivesASmoothSnowballFromSnowAndSnowGolems() {
        // One golem is reused as the entity target; its level is separate from the one useClamp
        // builds.
        SnowGolem golem = new SnowGolem(EntityType.f_20528_, new Level(false));
        // Three block uses and one golem use, all with the f_41583_ off-hand stack; in the golem
        // case f_50016_ is only placed.
        for (Player player : List.of(useClamp(Blocks.f_50127_, null, ItemStack.f_41583_), useClamp(Blocks.f_50125_, null, ItemStack.f_41583_),
                useClamp(Blocks.f_152499_, null, ItemStack.f_41583_), useClamp(Blocks.f_50016_, golem, ItemStack.f_41583_))) {
            // Each case must give exactly one smooth snowball and leave the main-hand stack
            // reading 1 from m_41773_ and 250 from m_41776_.
            assertEquals(1, smoothSnowballs(player));
            assertEquals(1, player.m_21205_().m_41773_());
            assertEquals(250, player.m_21205_().m_41776_());
        }
    }

    @Test
    void clampGivesNothingFromOtherBlocksOtherMobsOrWithBothHandsFull() {
        // The failing cases are a use on block f_50061_, a use on another player as the target,
        // and a use on f_50127_ (which succeeds above) with an Items.f_42416_ stack in the off
        // hand.
        for (Player player : List.of(useClamp(Blocks.f_50061_, null, ItemStack.f_41583_), useClamp(Blocks.f_50016_, Game.player(new Level(false), ItemStack.f_41583_, ItemStack.f_41583_), ItemStack.f_41583_),
                useClamp(Blocks.f_50127_, null, new ItemStack(Items.f_42416_)))) {
            // No snowball is given, and m_41773_ on the main-hand stack stays at 0.
            assertEquals(0, smoothSnowballs(player));
            assertEquals(0, player.m_21205_().m_41773_());
        }
    }

    @Test
    void gloveIsHeldInUseWithNoEndAsAShieldAndMendedWithWool() {
        Level level = new Level(false);
        Item glove = ItemRegister.GLOVE.get();
        Player player = Game.player(level, new ItemStack(glove), ItemStack.f_41583_);
        // With this Level(false), starting to use the glove must report CONSUME.
        assertEquals(InteractionResult.CONSUME, glove.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
        assertTrue(player.m_6117_());
        // The player must be left using it, with m_21212_ at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, player.m_21212_());
        assertEquals(UseAnim.BLOCK, glove.m_6164_(player.m_21211_()));
        // Items.f_41870_, the only member of the stubbed ItemTags.f_13167_ tag, must pass m_6832_,
        // while Items.f_42416_ fails.
        assertTrue(glove.m_6832_(new ItemStack(glove), new ItemStack(Items.f_41870_)));
        assertFalse(glove.m_6832_(new ItemStack(glove), new ItemStack(Items.f_42416_)));
    }

    @Test
    void popsiclesPutOutFireFreezeAndSlowAndTheMilkOneClearsEffectsForAnyEater() {
        // Both popsicles run the same checks; only the f_19613_ result differs.
        for (Item popsicle : List.of(ItemRegister.POPSICLE.get(), ItemRegister.MILK_POPSICLE.get())) {
            Level level = new Level(false);
            // Three popsicles, so finishing one leaves 2.
            Player player = Game.player(level, new ItemStack(popsicle, 3), ItemStack.f_41583_);
            // State for the popsicle to act on: 100 passed to m_7311_, and an f_19613_ effect with
            // duration 600 and amplifier 0.
            player.m_7311_(100);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0));
            assertEquals(InteractionResult.CONSUME, popsicle.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
            // 64 here, unlike the glove's Integer.MAX_VALUE.
            assertEquals(64, player.m_21212_());
            assertEquals(UseAnim.DRINK, popsicle.m_6164_(player.m_21211_()));
            // m_5922_ is called directly with the stack in use, and its result is what is left: 3
            // - 1 = 2.
            ItemStack left = popsicle.m_5922_(player.m_21211_(), level, player);
            assertEquals(2, left.m_41613_());
            assertEquals(0, player.m_20094_());
            assertEquals(40, player.m_146888_());
            // After eating, f_19597_ must be present with 40 and amplifier 1.
            MobEffectInstance slowness = player.m_21124_(MobEffects.f_19597_);
            assertEquals(40, slowness.m_19557_());
            assertEquals(1, slowness.m_19564_());
            // The plain popsicle keeps f_19613_, and the milk one removes it.
            assertEquals(popsicle == ItemRegister.POPSICLE.get(), player.m_21023_(MobEffects.f_19613_));
            // A snow golem as the eater: a one-item stack comes back with 0 left, and the golem's
            // m_146888_ also reads 40.
            SnowGolem golem = new SnowGolem(EntityType.f_20528_, level);
            assertEquals(0, popsicle.m_5922_(new ItemStack(popsicle), level, golem).m_41613_());
            assertEquals(40, golem.m_146888_());
        }
    }
}
