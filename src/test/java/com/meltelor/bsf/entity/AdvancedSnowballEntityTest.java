/*
 * Drives AdvancedSnowballEntity's hit handling directly by calling m_6532_ with constructed hit
 * results, then inspects the target, the snowball, and the events and explosions the Level
 * records. Golems and the Blaze start at 20, so the value left shows the damage dealt. One
 * snowball is thrown by a player with a gold snowball; the others are glass snowballs built with 3
 * and 5. The last test uses Level(true) to show that a hit there changes nothing.
 */
package com.meltelor.bsf.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltelor.bsf.Game;
import com.meltelor.bsf.item.setter.ItemRegister;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdvancedSnowballEntityTest {
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /**
     * A glass snowball at (1, 2, 3) with damage 3 and Blaze damage 5, moving by (0.6, -0.2, 0.8).
     * The horizontal part of that motion has length 1, which keeps the punch numbers round.
     */
    static AdvancedSnowballEntity snowball(Level level) {
        AdvancedSnowballEntity snowball = new AdvancedSnowballEntity(level, 1.0, 2.0, 3.0, SnowballType.GLASS, 3f, 5f);
        snowball.m_20334_(0.6, -0.2, 0.8);
        return snowball;
    }

    @Test
    void aThrownSnowballHurtsTheMobItLandsOnAndBreaks() {
        Level level = new Level(false);
        Player player = Game.player(level, new ItemStack(ItemRegister.GOLD_SNOWBALL.get(), 4), ItemStack.f_41583_);
        // Thrown through the item so that the player is the owner; gold deals 5, taking the golem
        // from 20 to 15.
        ItemRegister.GOLD_SNOWBALL.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
        AdvancedSnowballEntity snowball = Game.onlySnowball(level);
        SnowGolem golem = new SnowGolem(EntityType.f_20528_, level);
        snowball.m_6532_(new EntityHitResult(golem));
        assertEquals(15f, golem.m_21223_());
        DamageSource source = golem.m_21225_();
        // The entity builds its damage source from itself and its owner, so the direct entity is
        // the snowball and m_7639_ is the thrower.
        assertTrue(source.m_19360_());
        assertSame(snowball, source.m_7640_());
        assertSame(player, source.m_7639_());
        assertTrue(snowball.m_146910_());
        // Exactly one event, byte 3, goes out, and there is no explosion, since a gold snowball
        // leaves explode false.
        assertEquals(List.of(new Level.EntityEvent(snowball, (byte) 3)), level.entityEvents);
        assertTrue(level.explosions.isEmpty());
    }

    @Test
    void aBlazeTakesBlazeDamageAndFreezingWeaknessAndPunchComeOnlyWhenSet() {
        Level level = new Level(false);
        Blaze blaze = new Blaze(EntityType.f_20551_, level);
        SnowGolem plain = new SnowGolem(EntityType.f_20528_, level);
        // Blaze damage 5 and plain damage 3 leave 15 and 17 out of 20.
        snowball(level).m_6532_(new EntityHitResult(blaze));
        snowball(level).m_6532_(new EntityHitResult(plain));
        assertEquals(15f, blaze.m_21223_());
        assertEquals(17f, plain.m_21223_());
        // With frozenTicks, weaknessTicks and punch all zero, none of the three branches runs, so
        // the golem keeps zero motion and has no Weakness.
        assertEquals(0, plain.m_146888_());
        assertFalse(plain.m_21023_(MobEffects.f_19613_));
        assertEquals(Vec3.f_82478_, plain.m_20184_());

        SnowGolem golem = new SnowGolem(EntityType.f_20528_, level);
        AdvancedSnowballEntity snowball = snowball(level);
        snowball.frozenTicks = 60;
        snowball.weaknessTicks = 180;
        // Punch 2.5 gives a push of length 2.5 × 0.6 = 1.5 along (0.6, 0, 0.8): x is 0.9 and z is
        // 1.2, with the fixed 0.1 as y.
        snowball.punch = 2.5;
        snowball.m_6532_(new EntityHitResult(golem));
        assertEquals(60, golem.m_146888_());
        MobEffectInstance weakness = golem.m_21124_(MobEffects.f_19613_);
        // The effect keeps the 180 ticks and the amplifier 0 that the entity passes.
        assertEquals(180, weakness.m_19557_());
        assertEquals(0, weakness.m_19564_());
        Vec3 push = golem.m_20184_();
        assertEquals(0.9, push.f_82479_, 1e-9);
        assertEquals(0.1, push.f_82480_, 1e-9);
        assertEquals(1.2, push.f_82481_, 1e-9);
    }

    @Test
    void onlyAnExplosiveSnowballExplodesAndAnyHitRemovesIt() {
        Level level = new Level(false);
        // A block hit at the snowball's own spawn point. The removal and explosion step still
        // runs, with no entity to damage.
        BlockHitResult ground = new BlockHitResult(new Vec3(1.0, 2.0, 3.0), Direction.UP, new BlockPos(1, 1, 3), false);
        AdvancedSnowballEntity plain = snowball(level);
        plain.m_6532_(ground);
        assertTrue(plain.m_146910_());
        assertTrue(level.explosions.isEmpty());

        AdvancedSnowballEntity explosive = snowball(level);
        explosive.explode = true;
        explosive.m_6532_(ground);
        assertTrue(explosive.m_146910_());
        // The explosion sits at the snowball's position (1, 2, 3), has radius 2.0 and uses
        // BlockInteraction.NONE.
        Explosion explosion = level.explosions.get(0);
        assertSame(explosive, explosion.source);
        assertEquals(2.0F, explosion.radius);
        assertEquals(Explosion.BlockInteraction.NONE, explosion.blockInteraction);
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(explosion.x, explosion.y, explosion.z));
    }

    @Test
    void onTheClientAHitDoesNothing() {
        // On Level(true) the whole hit is skipped. The golem keeps 20 and has no last damage
        // source, nothing explodes although explode is set, and the snowball stays.
        Level client = new Level(true);
        SnowGolem golem = new SnowGolem(EntityType.f_20528_, client);
        AdvancedSnowballEntity snowball = snowball(client);
        snowball.explode = true;
        snowball.m_6532_(new EntityHitResult(golem));
        assertEquals(20f, golem.m_21223_());
        assertFalse(snowball.m_146910_());
        assertTrue(client.explosions.isEmpty());
        assertNull(golem.m_21225_());
    }
}
