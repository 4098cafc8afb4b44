/*
 * Defines a bow-style item that, on release, takes one snowball stack from the player's inventory,
 * builds an AdvancedSnowballEntity whose type and stats depend on that stack, and launches it.
 * findAmmo feeds m_5551_, and the isAmmoTank and isAmmo predicates decide what it may return.
 * m_7203_ starts the use that m_5551_ ends, and the ticks held set the power that scales most
 * stats. coreType, fixed at construction, layers extra stats on top of the base shot.
 */
package com.meltelor.bsf.item;

import com.meltelor.bsf.SoundRegister;
import com.meltelor.bsf.entity.AdvancedSnowballEntity;
import com.meltelor.bsf.entity.SnowballType;
import com.meltelor.bsf.item.setter.ItemRegister;
import com.meltelor.bsf.item.setter.ModGroup;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bow subclass whose release fires one snowball entity, chosen by the first ammo found, with stats
 * scaled by the power of the release.
 */
public class SnowballCannonItem extends BowItem {
    /**
     * Only 1 and 2 change the shot in m_5551_; any other value fires the base shot unchanged.
     */
    public final int coreType;

    public SnowballCannonItem(int type) {
        super(new Properties().m_41491_(ModGroup.group).m_41487_(1).m_41503_(256));  // durability
        coreType = type;
    }

    /**
     * Matches eight tank items by identity; each tank pairs with one loose snowball in isAmmo and
     * shares a branch with it in m_5551_.
     */
    protected boolean isAmmoTank(ItemStack itemStack) {
        return  itemStack.m_41720_() == ItemRegister.COMPACTED_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.EXPLOSIVE_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.GLASS_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.GOLD_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.ICE_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.IRON_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.OBSIDIAN_SNOWBALL_STORAGE_TANK.get() ||
                itemStack.m_41720_() == ItemRegister.STONE_SNOWBALL_STORAGE_TANK.get();
    }

    protected boolean isAmmo(ItemStack itemStack) {
        return  itemStack.m_41720_() == ItemRegister.COMPACTED_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.EXPLOSIVE_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.GLASS_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.GOLD_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.ICE_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.IRON_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.OBSIDIAN_SNOWBALL.get() ||
                itemStack.m_41720_() == ItemRegister.STONE_SNOWBALL.get();
    }

    /**
     * Any tank wins over any loose snowball wherever they sit, so a tank in the last slot beats a
     * snowball in slot 0. With neither present it returns a new Items.f_41852_ stack, which
     * m_5551_ tests for to skip firing; m_5551_ spends ammo by changing the returned stack.
     */
    protected ItemStack findAmmo(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (isAmmoTank(player.m_150109_().m_8020_(i))) {
                return player.m_150109_().m_8020_(i);
            }
        }
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (isAmmo(player.m_150109_().m_8020_(i))) {
                return player.m_150109_().m_8020_(i);
            }
        }
        return new ItemStack(Items.f_41852_, 0);
    }

    @Override
    public void m_5551_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            // Ticks held equal the full use duration from m_8105_ minus the ticks left; m_40661_
            // turns that into the power that scales speed, punch and the entity floats below.
            int useTicks = this.m_8105_(pStack) - pTimeLeft;
            float power = m_40661_(useTicks);
            // Releases with power under 0.1 fire nothing and award no stat.
            if (power >= 0.1F) {
                boolean fromTank = false;
                ItemStack itemStack = findAmmo(player);
                // The entity is built, spawned and paid for only when f_46443_ is false and real
                // ammo was found.
                if (itemStack.m_41720_() != Items.f_41852_ && !pLevel.f_46443_) {
                    if (isAmmoTank(itemStack)) {
                        fromTank = true;
                    }
                    AdvancedSnowballEntity snowball;
                    // Each branch takes a loose snowball or its tank and gives the entity the
                    // loose snowball item; the final else catches what remains, which from
                    // findAmmo can only be the explosive pair. Example at power 0.5: iron gets 2.5
                    // and 3.5, obsidian 3.5 and 4.0, while compacted passes no floats.
                    if (itemStack.m_41720_() == ItemRegister.COMPACTED_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.COMPACTED_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.COMPACTED);
                        snowball.m_37446_(new ItemStack(ItemRegister.COMPACTED_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.STONE_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.STONE_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.STONE, power * 3.0F, power * 4.0F);
                        snowball.m_37446_(new ItemStack(ItemRegister.STONE_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.GLASS_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.GLASS_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.GLASS, power * 4.0F, power * 5.0F);
                        snowball.m_37446_(new ItemStack(ItemRegister.GLASS_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.IRON_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.IRON_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.IRON, power * 5.0F, power * 7.0F);
                        snowball.m_37446_(new ItemStack(ItemRegister.IRON_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.ICE_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.ICE_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.ICE, power * 4.0F, power * 6.0F);
                        // With core 1 the += 140 below first lifts this 60 to 200, then the ICE
                        // case sets 200 again.
                        snowball.frozenTicks = 60;
                        snowball.m_37446_(new ItemStack(ItemRegister.ICE_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.GOLD_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.GOLD_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.GOLD, power * 6.0F, power * 7.0F);
                        snowball.m_37446_(new ItemStack(ItemRegister.GOLD_SNOWBALL.get()));
                    } else if (itemStack.m_41720_() == ItemRegister.OBSIDIAN_SNOWBALL.get() || itemStack.m_41720_() == ItemRegister.OBSIDIAN_SNOWBALL_STORAGE_TANK.get()) {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.OBSIDIAN, power * 7.0F, power * 8.0F);
                        snowball.m_37446_(new ItemStack(ItemRegister.OBSIDIAN_SNOWBALL.get()));
                    } else {
                        snowball = new AdvancedSnowballEntity(pLevel, player, SnowballType.EXPLOSIVE, power * 3.0F, power * 5.0F);
                        snowball.explode = true;
                        snowball.m_37446_(new ItemStack(ItemRegister.EXPLOSIVE_SNOWBALL.get()));
                    }
                    // knockback and launch speed like an arrow
                    snowball.punch = power * 1.51F;
                    // Speed is power * 3.0F, so 3.0 at full power and 0.3 at the 0.1 minimum.
                    snowball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
                    // Core 1 adds 140 frozen ticks and a blazeDamage that rises with the ammo
                    // tier; at power 0.5 stone gets 2.5, obsidian 4.5 and ice 5.0, while explosive
                    // stays at 5.
                    if (coreType == 1) {
                        snowball.frozenTicks += 140;
                        switch (snowball.type) {
                            case COMPACTED -> snowball.blazeDamage = power * 4f;
                            case STONE -> snowball.blazeDamage = power * 5f;
                            case GLASS -> snowball.blazeDamage = power * 6f;
                            case IRON -> snowball.blazeDamage = power * 7f;
                            case GOLD -> snowball.blazeDamage = power * 8f;
                            case OBSIDIAN -> snowball.blazeDamage = power * 9f;
                            // Explosive gets a flat 5, not scaled by power.
                            case EXPLOSIVE -> snowball.blazeDamage = 5f;
                            case ICE -> {
                                snowball.blazeDamage = power * 10f;
                                snowball.frozenTicks = 200;
                            }
                        }
                    } else if (coreType == 2) {
                        // At power = 1 punch rises from 1.51 to 2.5, and the second m_37251_ call
                        // replaces the speed power * 3.0F with power * 4.0F.
                        snowball.punch = power * 2.5;
                        snowball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 4.0F, 1.0F);
                        snowball.weaknessTicks = 180;
                    }
                    // Runs apart from the f_35937_ check below, so the cannon's stack is changed
                    // on every shot even when ammo is kept.
                    pStack.m_41622_(1, player, p -> p.m_21190_(p.m_7655_()));
                    // Pitch is 1 / (a random value in [1.2, 1.6)) + power * 0.5; at power 1 it
                    // falls between 1.125 and about 1.333.
                    pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundRegister.SNOWBALL_CANNON_SHOOT.get(), SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_5822_().nextFloat() * 0.4F + 1.2F) + power * 0.5F);
                    pLevel.m_7967_(snowball);
                    if (!player.m_150110_().f_35937_) {
                        if (fromTank) {
                            // A tank is spent by raising its m_41773_ value by one per shot; on
                            // the shot that makes it 96 the tank gets m_41774_(1) and an empty
                            // tank is added, so a tank starting at 0 fires 96 times.
                            itemStack.m_41721_(itemStack.m_41773_() + 1);
                            if (itemStack.m_41773_() == 96) {
                                itemStack.m_41774_(1);
                                player.m_150109_().m_150076_(new ItemStack(ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get(), 1), true);
                            }
                        } else {
                            // Loose ammo loses one per shot; once m_41619_ reports the stack empty
                            // it is passed to m_36057_.
                            itemStack.m_41774_(1);
                            if (itemStack.m_41619_()) {
                                player.m_150109_().m_36057_(itemStack);
                            }
                        }
                    }
                }
                // Awarded whenever power reaches 0.1, even with no ammo found and whatever
                // pLevel.f_46443_ is.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack stack) {
        return false;
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level worldIn, Player playerIn, @NotNull InteractionHand handIn) {
        ItemStack itemStack = playerIn.m_21120_(handIn);
        playerIn.m_6672_(handIn);
        return InteractionResultHolder.m_19096_(itemStack);
    }

    @Override
    public boolean m_6832_(@NotNull ItemStack stack, ItemStack repairItem) {
        return repairItem.m_150930_(Items.f_42416_);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(new TranslatableComponent("snowball_cannon.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
