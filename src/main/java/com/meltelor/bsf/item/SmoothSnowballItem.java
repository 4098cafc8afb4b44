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

public class SmoothSnowballItem extends Item {
    public SmoothSnowballItem() {
        super(new Properties().m_41491_(ModGroup.group).m_41487_(16));
        // Registered on each construction, keyed on this instance. The dispensed entity uses the
        // constructor without damage values, and Util.m_137469_ applies m_37446_(stack) to it
        // before returning it.
        DispenserBlock.m_52672_(this, new AbstractProjectileDispenseBehavior() {
            @Override
            @NotNull
            protected Projectile m_6895_(@NotNull Level level, @NotNull Position position, @NotNull ItemStack stack) {
                return Util.m_137469_(new AdvancedSnowballEntity(level, position.m_7096_(), position.m_7098_(), position.m_7094_(), SnowballType.SMOOTH), (snowball) -> {
                    snowball.m_37446_(stack);
                });
            }
        });
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        // Only the main hand throws; an off-hand use with a non-empty main hand passes both
        // branches and changes nothing but the stat.
        if (pUsedHand == InteractionHand.MAIN_HAND) {
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_5822_().nextFloat() * 0.4F + 0.8F));
            if (!pLevel.f_46443_) {
                // Only speed depends on f_19613_ here; there is no damage scale because the entity
                // takes none.
                float speedScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.75f : 1.0f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(pLevel, pPlayer, SnowballType.SMOOTH);
                snowballEntity.m_37446_(itemStack);
                // Speed is 1.25 times speedScale: 1.25 normally or 0.9375 under f_19613_.
                snowballEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.25f * speedScale, 1.0F);
                pLevel.m_7967_(snowballEntity);
            }
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        } else if (pPlayer.m_21205_().m_41619_()) {
            // Used from the off hand with an empty main hand: turn it into a compacted snowball.
            pPlayer.m_150109_().m_150076_(new ItemStack(ItemRegister.COMPACTED_SNOWBALL.get()), true);
            // The compacted snowball is added before the shrink, and the shrink is skipped when
            // f_35937_ is set. Normally one smooth snowball is spent for each compacted one added.
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }
        // Awarded even when neither branch ran, so every right-click counts as a use.
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new TranslatableComponent("smooth_snowball.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
