/*
 * Fires each cannon through its use and release calls, with ammo placed in inventory slots. It
 * checks the snowball spawned, what was taken from the tank or the stack, the cannon's own damage,
 * the sound and the use stat. Cores 0, 1 and 2 map to the plain, freezing and powerful cannons. A
 * 20-tick draw is treated as full and a 1-tick draw fires nothing. A cannon with no ammo fires
 * nothing and takes no damage.
 */
package com.meltelor.bsf.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltelor.bsf.Game;
import com.meltelor.bsf.SoundRegister;
import com.meltelor.bsf.entity.AdvancedSnowballEntity;
import com.meltelor.bsf.entity.SnowballType;
import com.meltelor.bsf.item.setter.ItemRegister;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnowballCannonItemTest {
    @BeforeAll
    static void load() throws Exception {
        Game.load();
    }

    /** Uses the cannon, then releases it after drawing it for the ticks given. */
    static AdvancedSnowballEntity fire(Player player, int drawTicks) {
        ItemStack cannon = player.m_21205_();
        cannon.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
        // The use must leave the player in m_6117_ before the release is sent; otherwise the
        // release has nothing to end.
        assertTrue(player.m_6117_());
        // The last argument is m_21212_() minus drawTicks, so the release sees drawTicks of draw.
        cannon.m_41720_().m_5551_(cannon, player.f_19853_, player, player.m_21212_() - drawTicks);
        // Returns the first snowball or null, so a shot that spawns nothing can be checked with
        // assertNull.
        return Game.snowballs(player.f_19853_).stream().findFirst().orElse(null);
    }

    @Test
    void firesTheFirstTankBeforeLooseSnowballsWithEachCore() {
        List<RegistryObject<Item>> cannons = List.of(ItemRegister.SNOWBALL_CANNON, ItemRegister.FREEZING_SNOWBALL_CANNON, ItemRegister.POWERFUL_SNOWBALL_CANNON);
        for (int core = 0; core < 3; core++) {
            // A fresh level for each core, so the sounds, entities and stats of one loop pass do
            // not carry into the next.
            Level level = new Level(false);
            Player player = Game.player(level, new ItemStack(cannons.get(core).get()), ItemStack.f_41583_);
            ItemStack loose = new ItemStack(ItemRegister.GLASS_SNOWBALL.get(), 16);
            ItemStack tank = new ItemStack(ItemRegister.GLASS_SNOWBALL_STORAGE_TANK.get());
            tank.m_41721_(10);
            player.m_150109_().m_6836_(5, loose);
            // The loose stack sits in an earlier slot than the tank, yet the tank is drawn from
            // first.
            player.m_150109_().m_6836_(30, tank);
            AdvancedSnowballEntity snowball = fire(player, 20);
            assertEquals(SnowballType.GLASS, Game.onlySnowball(level).type);
            // Glass fires at damage 4 from every cannon, one more than thrown by hand. The
            // freezing core raises Blaze damage from 5 to 6 and adds 140 frozen ticks. The
            // powerful core raises punch from 1.51 to 2.5 and adds 180 Weakness ticks.
            assertEquals(4f, snowball.damage);
            assertEquals(new float[] {5f, 6f, 5f}[core], snowball.blazeDamage);
            assertEquals(new int[] {0, 140, 0}[core], snowball.frozenTicks);
            assertEquals(new double[] {1.51, 1.51, 2.5}[core], snowball.punch, 1e-6);
            assertEquals(new int[] {0, 0, 180}[core], snowball.weaknessTicks);
            // Speed is about 3, or about 4 from the powerful cannon, within 0.2.
            assertEquals(core == 2 ? 4.0 : 3.0, snowball.m_20184_().m_82553_(), 0.2);
            // Tank damage counts free space, so one shot moves it from 10 to 11 while all 16 loose
            // snowballs stay. The cannon itself takes 1 damage.
            assertEquals(11, tank.m_41773_());
            assertEquals(16, loose.m_41613_());
            assertEquals(1, player.m_21205_().m_41773_());
            // A shot plays only the cannon's sound and counts once on the Stats.f_12982_ stat for
            // that cannon.
            assertEquals(List.of(SoundRegister.SNOWBALL_CANNON_SHOOT.get()), level.sounds);
            assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(cannons.get(core).get())));
        }
    }

    /** A loose snowball as the freezing cannon fires it at full draw. */
    record Ammo(Supplier<Item> item, SnowballType type, float damage, float blazeDamage, int frozenTicks) {
    }

    @Test
    void eachAmmoGivesItsKindAndTheFreezingCoreItsBlazeDamage() {
        // Blaze damage is damage plus 2 in every row except ice, which has 4 and 10 and 200 frozen
        // ticks instead of 140.
        List<Ammo> ammo = List.of(
                new Ammo(ItemRegister.COMPACTED_SNOWBALL, SnowballType.COMPACTED, 2f, 4f, 140),
                new Ammo(ItemRegister.STONE_SNOWBALL, SnowballType.STONE, 3f, 5f, 140),
                new Ammo(ItemRegister.GLASS_SNOWBALL, SnowballType.GLASS, 4f, 6f, 140),
                new Ammo(ItemRegister.IRON_SNOWBALL, SnowballType.IRON, 5f, 7f, 140),
                new Ammo(ItemRegister.ICE_SNOWBALL, SnowballType.ICE, 4f, 10f, 200),
                new Ammo(ItemRegister.GOLD_SNOWBALL, SnowballType.GOLD, 6f, 8f, 140),
                new Ammo(ItemRegister.OBSIDIAN_SNOWBALL, SnowballType.OBSIDIAN, 7f, 9f, 140),
                new Ammo(ItemRegister.EXPLOSIVE_SNOWBALL, SnowballType.EXPLOSIVE, 3f, 5f, 140));
        for (Ammo row : ammo) {
            Player player = Game.player(new Level(false), new ItemStack(ItemRegister.FREEZING_SNOWBALL_CANNON.get()), ItemStack.f_41583_);
            // Two snowballs in slot 20, so one shot must leave exactly one.
            player.m_150109_().m_6836_(20, new ItemStack(row.item().get(), 2));
            AdvancedSnowballEntity snowball = fire(player, 20);
            assertEquals(row.type(), snowball.type);
            assertEquals(row.damage(), snowball.damage);
            assertEquals(row.blazeDamage(), snowball.blazeDamage);
            assertEquals(row.frozenTicks(), snowball.frozenTicks);
            // Only the explosive ammo sets explode. m_7846_ must hold the ammo item itself rather
            // than the smooth default.
            assertEquals(row.type() == SnowballType.EXPLOSIVE, snowball.explode);
            assertSame(row.item().get(), snowball.m_7846_().m_41720_());
            assertEquals(1, player.m_150109_().m_8020_(20).m_41613_());
        }
    }

    @Test
    void aTankAt96IsSwappedForAnEmptyOneAndTheLastLooseSnowballLeavesItsSlot() {
        Player player = Game.player(new Level(false), new ItemStack(ItemRegister.SNOWBALL_CANNON.get()), ItemStack.f_41583_);
        ItemStack tank = new ItemStack(ItemRegister.IRON_SNOWBALL_STORAGE_TANK.get());
        // Damage 95 leaves one snowball. The shot takes it to 96, the tank stack empties, and
        // exactly one empty tank appears in the inventory list.
        tank.m_41721_(95);
        player.m_150109_().m_6836_(3, tank);
        fire(player, 20);
        assertTrue(tank.m_41619_());
        assertEquals(1, player.m_150109_().f_35974_.stream().filter(stack -> stack.m_150930_(ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get())).count());

        Player loose = Game.player(new Level(false), new ItemStack(ItemRegister.SNOWBALL_CANNON.get()), ItemStack.f_41583_);
        loose.m_150109_().m_6836_(7, new ItemStack(ItemRegister.GOLD_SNOWBALL.get(), 1));
        fire(loose, 20);
        // Once the single loose gold snowball is fired, slot 7 holds the ItemStack.f_41583_
        // instance itself.
        assertSame(ItemStack.f_41583_, loose.m_150109_().m_8020_(7));
    }

    @Test
    void aShortDrawFiresNothingAndNoAmmoFiresNothing() {
        Player player = Game.player(new Level(false), new ItemStack(ItemRegister.SNOWBALL_CANNON.get()), ItemStack.f_41583_);
        player.m_150109_().m_6836_(4, new ItemStack(ItemRegister.IRON_SNOWBALL.get(), 3));
        // Released after 1 tick: nothing spawns, the 3 iron snowballs stay, and the use stat is
        // never created.
        assertNull(fire(player, 1));
        assertEquals(3, player.m_150109_().m_8020_(4).m_41613_());
        assertFalse(player.stats.containsKey(Stats.f_12982_.m_12902_(ItemRegister.SNOWBALL_CANNON.get())));

        Player empty = Game.player(new Level(false), new ItemStack(ItemRegister.SNOWBALL_CANNON.get()), ItemStack.f_41583_);
        // With no ammo anywhere there is no snowball, and the cannon's damage stays 0.
        assertNull(fire(empty, 20));
        assertEquals(0, empty.m_21205_().m_41773_());
    }

    @Test
    void onlyAnIronIngotRepairsTheCannon() {
        Item cannon = ItemRegister.SNOWBALL_CANNON.get();
        // Items.f_42416_ repairs the cannon; an iron snowball does not.
        assertTrue(cannon.m_6832_(new ItemStack(cannon), new ItemStack(Items.f_42416_)));
        assertFalse(cannon.m_6832_(new ItemStack(cannon), new ItemStack(ItemRegister.IRON_SNOWBALL.get())));
    }
}
