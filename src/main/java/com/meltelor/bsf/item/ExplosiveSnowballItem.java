/*
 * Makes an explosive snowball item that a player or dispenser can throw, or that a player can pour
 * into a snowball storage tank held in the off hand. Use (m_7203_) branches on the off-hand item:
 * it fills an empty tank, tops up an explosive tank that has room, or throws one snowball. A
 * tank's damage value holds its free room, starting from 96, so 0 means full. Both spawn paths set
 * the entity's explode flag.
 */
package com.meltelor.bsf.item;

import com.meltelor.bsf.entity.AdvancedSnowballEntity;
import com.meltelor.bsf.entity.SnowballType;
import com.meltelor.bsf.item.setter.ItemRegister;
import com.meltelor.bsf.item.setter.ModGroup;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExplosiveSnowballItem extends Item {

    public ExplosiveSnowballItem() {
        super(new Properties().m_41491_(ModGroup.group).m_41487_(16));
        // Runs in the constructor, so each new instance registers its own dispenser behavior for
        // this item; m_6895_ builds the projectile at the dispense position.
        DispenserBlock.m_52672_(this, new AbstractProjectileDispenseBehavior() {
            @NotNull
            protected Projectile m_6895_(@NotNull Level pLevel, @NotNull Position pPosition, @NotNull ItemStack pStack) {
                // Util.m_137469_ applies the lambda to the new entity and returns it; the copied
                // stack sets the item the projectile shows.
                return Util.m_137469_(new AdvancedSnowballEntity(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_(), SnowballType.EXPLOSIVE, 3f, 5f), (snowball) -> {
                    snowball.m_37446_(pStack);
                    snowball.explode = true;
                });
            }
        });
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        // Example: 16 snowballs in the main hand turn an empty tank into one with damage 96 - 16 =
        // 80, and the stack shrinks by 16.
        if (pPlayer.m_21206_().m_41720_() == ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get()) {
            pPlayer.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemRegister.EXPLOSIVE_SNOWBALL_STORAGE_TANK.get()));
            pPlayer.m_21206_().m_41721_(96 - pPlayer.m_21205_().m_41613_());
            // Flag f_35937_ is the instant-build (creative) ability; with it set, tanks still fill
            // but no snowballs are removed.
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
            }
        } else if (pPlayer.m_21206_().m_41720_() == ItemRegister.EXPLOSIVE_SNOWBALL_STORAGE_TANK.get() && pPlayer.m_21206_().m_41773_() != 0) {
            if (pPlayer.m_21206_().m_41773_() >= pPlayer.m_21205_().m_41613_()) {
                pPlayer.m_21206_().m_41721_(pPlayer.m_21206_().m_41773_() - pPlayer.m_21205_().m_41613_());
                if (!pPlayer.m_150110_().f_35937_) {
                    itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
                }
            } else {
                // There is not enough room here: damage 5 with 16 in hand removes 5 snowballs and
                // leaves the tank full at 0.
                if (!pPlayer.m_150110_().f_35937_) {
                    itemStack.m_41774_(pPlayer.m_21206_().m_41773_());
                }
                pPlayer.m_21206_().m_41721_(0);
            }
        } else {
            // Reached when the off hand holds no tank, a full explosive tank or another type's
            // tank. Pitch 0.4 / (r * 0.4 + 0.8) for r in [0,1) spans about 0.33 to 0.5.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_5822_().nextFloat() * 0.4F + 0.8F));
            // Only the server spawns the entity; the sound and the stack shrink also run on the
            // client.
            if (!pLevel.f_46443_) {
                float speedScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.75f : 1f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(pLevel, pPlayer, SnowballType.EXPLOSIVE, 3f, 5f);
                snowballEntity.m_37446_(itemStack);
                snowballEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 0.9f * speedScale, 1.0F);
                snowballEntity.explode = true;
                pLevel.m_7967_(snowballEntity);
            }
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }
        // Awarded in every branch, tank filling included.
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add((new TranslatableComponent("explosive_snowball.tooltip")).m_130940_(ChatFormatting.GRAY));
    }
}
