/*
 * Checks hand-thrown and dispensed snowballs of seven kinds, and the storage-tank filling that a
 * snowball use performs instead of a throw when a matching tank has room. KINDS holds the values
 * each kind's item class gives. assertKind compares a spawned snowball with one row, scaling both
 * damage values for Weakness. Each test builds fresh levels and players for every row, so sounds,
 * entities and stats do not carry over. The dispenser test reaches the dispenser's
 * item-to-behaviour map by reflection.
 */
package com.meltelor.bsf.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltelor.bsf.Game;
import com.meltelor.bsf.entity.AdvancedSnowballEntity;
import com.meltelor.bsf.entity.SnowballType;
import com.meltelor.bsf.item.setter.ItemRegister;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnowballItemTest {
    /** Each kind as its item class makes it: damage values, frozen ticks, explode, speed, and whether Weakness halves the damage. */
    record Kind(Supplier<Item> item, Supplier<Item> tank, SnowballType type, float damage, float blazeDamage, int frozenTicks, boolean explode, float speed, boolean weakened) {
    }

    /**
     * Order matters here. The tank tests take only the first six rows, because smooth, last, has a
     * null tank. They also pick row 0 or row 1 as another kind's tank.
     */
    static final List<Kind> KINDS = List.of(
            new Kind(ItemRegister.EXPLOSIVE_SNOWBALL, ItemRegister.EXPLOSIVE_SNOWBALL_STORAGE_TANK, SnowballType.EXPLOSIVE, 3f, 5f, 0, true, 0.9f, false),
            new Kind(ItemRegister.GLASS_SNOWBALL, ItemRegister.GLASS_SNOWBALL_STORAGE_TANK, SnowballType.GLASS, 3f, 5f, 0, false, 1.125f, true),
            new Kind(ItemRegister.GOLD_SNOWBALL, ItemRegister.GOLD_SNOWBALL_STORAGE_TANK, SnowballType.GOLD, 5f, 7f, 0, false, 0.85f, true),
            new Kind(ItemRegister.ICE_SNOWBALL, ItemRegister.ICE_SNOWBALL_STORAGE_TANK, SnowballType.ICE, 3f, 6f, 60, false, 1.125f, true),
            new Kind(ItemRegister.IRON_SNOWBALL, ItemRegister.IRON_SNOWBALL_STORAGE_TANK, SnowballType.IRON, 4f, 6f, 0, false, 1.0f, true),
            new Kind(ItemRegister.OBSIDIAN_SNOWBALL, ItemRegister.OBSIDIAN_SNOWBALL_STORAGE_TANK, SnowballType.OBSIDIAN, 6f, 8f, 0, false, 0.7f, true),
            new Kind(ItemRegister.SMOOTH_SNOWBALL, null, SnowballType.SMOOTH, 1f, 3f, 0, false, 1.25f, false));

    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /**
     * damageScale multiplies both damage values: 1 for a plain throw, and 0.5 under Weakness for
     * rows where weakened is true. The kind's name serves as the failure message.
     */
    static void assertKind(Kind kind, AdvancedSnowballEntity snowball, float damageScale) {
        String name = kind.type().name();
        assertEquals(kind.type(), snowball.type, name);
        assertEquals(kind.damage() * damageScale, snowball.damage, name);
        assertEquals(kind.blazeDamage() * damageScale, snowball.blazeDamage, name);
        assertEquals(kind.frozenTicks(), snowball.frozenTicks, name);
        assertEquals(kind.explode(), snowball.explode, name);
        // The entity must carry the thrown kind's item, not the smooth snowball that its m_7881_
        // returns.
        assertSame(kind.item().get(), snowball.m_7846_().m_41720_(), name);
    }

    static AdvancedSnowballEntity throwOne(Kind kind, Player player) {
        InteractionResult result = kind.item().get().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND).m_19089_();
        // A use in a Level(false) answers CONSUME and spawns the snowball; in a Level(true) it
        // answers SUCCESS, and null is returned because no entity is added there.
        assertEquals(player.f_19853_.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME, result);
        return player.f_19853_.f_46443_ ? null : Game.onlySnowball(player.f_19853_);
    }

    @Test
    void throwsEachKind() {
        for (Kind kind : KINDS) {
            Level level = new Level(false);
            Player player = Game.player(level, new ItemStack(kind.item().get(), 16), ItemStack.f_41583_);
            AdvancedSnowballEntity snowball = throwOne(kind, player);
            assertKind(kind, snowball, 1f);
            // The speed must lie within 5% of the row; for example, glass must be 1.125 ± 0.05625.
            assertEquals(kind.speed(), snowball.m_20184_().m_82553_(), kind.speed() * 0.05);
            assertSame(player, snowball.m_37282_());
            // Exactly one sound, SoundEvents.f_12473_, and one count on the use stat, while the
            // 16-stack drops to 15.
            assertEquals(List.of(SoundEvents.f_12473_), level.sounds);
            assertEquals(15, player.m_21205_().m_41613_());
            assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(kind.item().get())));
        }
    }

    @Test
    void weaknessSlowsEveryThrowAndHalvesDamageWhereTheClassSaysSo() {
        for (Kind kind : KINDS) {
            Player player = Game.player(new Level(false), new ItemStack(kind.item().get(), 16), ItemStack.f_41583_);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
            AdvancedSnowballEntity snowball = throwOne(kind, player);
            // Speed always falls to 0.75 of normal. Damage halves only in weakened rows: glass
            // goes from 3 and 5 to 1.5 and 2.5, while smooth and explosive keep their values.
            assertKind(kind, snowball, kind.weakened() ? 0.5f : 1f);
            assertEquals(kind.speed() * 0.75f, snowball.m_20184_().m_82553_(), kind.speed() * 0.05);
        }
    }

    @Test
    void creativeThrowKeepsTheSnowballAndClientThrowAddsNoEntity() {
        for (Kind kind : KINDS) {
            Player creative = Game.player(new Level(false), new ItemStack(kind.item().get(), 16), ItemStack.f_41583_);
            creative.m_150110_().f_35937_ = true;
            throwOne(kind, creative);
            // With f_35937_ set, the throw leaves the 16-stack whole.
            assertEquals(16, creative.m_21205_().m_41613_());
            Level client = new Level(true);
            Player player = Game.player(client, new ItemStack(kind.item().get(), 16), ItemStack.f_41583_);
            throwOne(kind, player);
            // On Level(true) no entity is added, yet one snowball is still taken from the stack.
            assertTrue(client.entities.isEmpty());
            assertEquals(15, player.m_21205_().m_41613_());
        }
    }

    @Test
    void fillsAnEmptyStorageTank() {
        for (Kind kind : KINDS.subList(0, 6)) {
            Level level = new Level(false);
            Player player = Game.player(level, new ItemStack(kind.item().get(), 16), new ItemStack(ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get()));
            kind.item().get().m_7203_(level, player, InteractionHand.MAIN_HAND);
            assertSame(kind.tank().get(), player.m_21206_().m_41720_());
            // The whole stack goes in. The off hand becomes this kind's tank with 96 − 16 = 80
            // free, the main hand is emptied, and nothing is thrown.
            assertEquals(80, player.m_21206_().m_41773_());
            assertTrue(player.m_21205_().m_41619_());
            assertTrue(level.entities.isEmpty());
        }
    }

    @Test
    void tankTakesWhatFitsAndAFullTankOrAnotherKindsTankLetsTheSnowballBeThrown() {
        for (Kind kind : KINDS.subList(0, 6)) {
            int[][] fills = {{40, 24, 0}, {10, 0, 6}};  // free space before, free space after, snowballs left of 16
            for (int[] fill : fills) {
                Level level = new Level(false);
                ItemStack tank = new ItemStack(kind.tank().get());
                tank.m_41721_(fill[0]);
                Player player = Game.player(level, new ItemStack(kind.item().get(), 16), tank);
                // With 40 free, all 16 go in and 24 stay free. With 10 free, only 10 go in,
                // leaving 6 in the hand. In both cases no snowball is thrown.
                kind.item().get().m_7203_(level, player, InteractionHand.MAIN_HAND);
                assertEquals(fill[1], player.m_21206_().m_41773_(), kind.type().name());
                assertEquals(fill[2], player.m_21205_().m_41613_(), kind.type().name());
                assertTrue(level.entities.isEmpty());
            }
            ItemStack full = new ItemStack(kind.tank().get());  // damage 0: no free space
            // Another kind's tank at 50 free. The ternary picks row 1 when this kind is row 0, so
            // the two kinds never match.
            ItemStack otherKinds = new ItemStack((kind == KINDS.get(0) ? KINDS.get(1) : KINDS.get(0)).tank().get());
            otherKinds.m_41721_(50);
            // Neither tank can take the snowball, so it is thrown as usual: the tank keeps its
            // damage and 15 remain in the hand.
            for (ItemStack tank : List.of(full, otherKinds)) {
                int space = tank.m_41773_();
                Player player = Game.player(new Level(false), new ItemStack(kind.item().get(), 16), tank);
                assertKind(kind, throwOne(kind, player), 1f);
                assertEquals(space, player.m_21206_().m_41773_());
                assertEquals(15, player.m_21205_().m_41613_());
            }
        }
    }

    @Test
    void dispensesEachKind() throws Exception {
        // The field is static, so get(null) reads it. Each snowball item must map to an
        // AbstractProjectileDispenseBehavior there, or the cast or the call below fails.
        Field registry = DispenserBlock.class.getDeclaredField("f_52661_");
        registry.setAccessible(true);
        Map<?, ?> behaviors = (Map<?, ?>) registry.get(null);
        for (Kind kind : KINDS) {
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(10, 64, 10);
            // Places the block state at (10, 64, 10) with f_52659_ set to EAST; the motion check
            // below expects shots along +x.
            level.m_46597_(pos, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
            ItemStack stack = new ItemStack(kind.item().get(), 16);
            ((AbstractProjectileDispenseBehavior) behaviors.get(kind.item().get())).m_7498_(new BlockSourceImpl(level, pos), stack);
            AdvancedSnowballEntity snowball = Game.onlySnowball(level);
            assertKind(kind, snowball, 1f);
            // The snowball starts at x 11.2, which is 1.2 past the block's 10, and at y 64.5, half
            // a block up. Its motion is about 1.1 long, mostly along +x, with at most 0.3 sideways
            // in z.
            assertEquals(11.2, snowball.m_20185_(), 1e-9);
            assertEquals(64.5, snowball.m_20186_(), 1e-9);
            Vec3 motion = snowball.m_20184_();
            assertEquals(1.1, motion.m_82553_(), 0.25);
            assertTrue(motion.f_82479_ > 0.9 && Math.abs(motion.f_82481_) < 0.3, kind.type().name());
            // The behaviour takes one snowball from the 16 it was handed.
            assertEquals(15, stack.m_41613_());
        }
    }

    @Test
    void smoothSnowballFromTheOffHandIsCompactedOnlyWithAnEmptyMainHand() {
        Level level = new Level(false);
        Player player = Game.player(level, ItemStack.f_41583_, new ItemStack(ItemRegister.SMOOTH_SNOWBALL.get(), 4));
        ItemRegister.SMOOTH_SNOWBALL.get().m_7203_(level, player, InteractionHand.OFF_HAND);
        // The off-hand use turns one snowball into a compacted snowball somewhere in the inventory
        // and throws nothing.
        assertEquals(3, player.m_21206_().m_41613_());
        assertTrue(player.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_150930_(ItemRegister.COMPACTED_SNOWBALL.get()) && stack.m_41613_() == 1));
        assertTrue(level.entities.isEmpty());

        Player busy = Game.player(level, new ItemStack(ItemRegister.GLOVE.get()), new ItemStack(ItemRegister.SMOOTH_SNOWBALL.get(), 4));
        ItemRegister.SMOOTH_SNOWBALL.get().m_7203_(level, busy, InteractionHand.OFF_HAND);
        // With a glove in the main hand the use changes nothing: no compacting, no throw, and all
        // four snowballs are kept.
        assertEquals(4, busy.m_21206_().m_41613_());
        assertFalse(busy.m_150109_().f_35974_.stream().anyMatch(stack -> stack.m_150930_(ItemRegister.COMPACTED_SNOWBALL.get())));
        assertTrue(level.entities.isEmpty());
    }
}
