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

public class ObsidianSnowballItem extends Item {
    public ObsidianSnowballItem() {
        super(new Properties().m_41491_(ModGroup.group).m_41487_(16));
        // Registered on each construction and keyed on this instance; dispensed projectiles always
        // get the unscaled values 6 and 8, whatever effects are present.
        DispenserBlock.m_52672_(this, new AbstractProjectileDispenseBehavior() {
            @Override
            @NotNull
            protected Projectile m_6895_(@NotNull Level level, @NotNull Position position, @NotNull ItemStack stack) {
                // Util.m_137469_ hands the new entity to the lambda and returns it, so
                // m_37446_(stack) has run before the projectile is fired.
                return Util.m_137469_(new AdvancedSnowballEntity(level, position.m_7096_(), position.m_7098_(), position.m_7094_(), SnowballType.OBSIDIAN, 6f, 8f), (snowball) -> {
                    snowball.m_37446_(stack);
                });
            }
        });
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        // A storage tank in the off hand is filled instead of throwing; its damage value is the free space left.
        if(pPlayer.m_21206_().m_41720_()== ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get()){
            pPlayer.m_21008_(InteractionHand.OFF_HAND,new ItemStack(ItemRegister.OBSIDIAN_SNOWBALL_STORAGE_TANK.get()));
            // The new tank's value is 96 minus the main-hand count. With 16 held it is 80, and the
            // used-hand stack then shrinks by 16.
            pPlayer.m_21206_().m_41721_(96-pPlayer.m_21205_().m_41613_());
            if(!pPlayer.m_150110_().f_35937_){
                itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
            }
        }else if(pPlayer.m_21206_().m_41720_()==ItemRegister.OBSIDIAN_SNOWBALL_STORAGE_TANK.get()&&pPlayer.m_21206_().m_41773_()!=0){
            // If the free space is at least the main-hand count, the whole count is stored: a free
            // space of 20 with 16 held leaves 4.
            if(pPlayer.m_21206_().m_41773_()>=pPlayer.m_21205_().m_41613_()){
                pPlayer.m_21206_().m_41721_(pPlayer.m_21206_().m_41773_()-pPlayer.m_21205_().m_41613_());
                if(!pPlayer.m_150110_().f_35937_){
                    itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
                }
            }else{
                // Otherwise only the free space is taken: a free space of 4 with 16 held removes 4
                // and sets the tank to 0. The next use then falls through to throwing.
                if(!pPlayer.m_150110_().f_35937_){
                    itemStack.m_41774_(pPlayer.m_21206_().m_41773_());
                }
                pPlayer.m_21206_().m_41721_(0);
            }
        }else{
            // The pitch is 0.4 over a value in [0.8, 1.2), giving (0.333, 0.5]; this sound plays
            // even when no entity is spawned.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_5822_().nextFloat() * 0.4F + 0.8F));
            // Spawning is limited to the case where f_46443_ is false; otherwise only the sound
            // and the stack change happen.
            if (!pLevel.f_46443_) {
                float speedScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.75f : 1.0f;
                // Under f_19613_ the damage values 6 and 8 are halved to 3 and 4, alongside the
                // speed scale.
                float damageScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.5f : 1.0f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(pLevel, pPlayer, SnowballType.OBSIDIAN, 6f * damageScale, 8f * damageScale);
                snowballEntity.m_37446_(itemStack);
                // Speed is 0.7 times speedScale, so 0.7 normally or 0.525 under f_19613_.
                snowballEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 0.7f * speedScale, 1.0F);
                pLevel.m_7967_(snowballEntity);
            }
            // One snowball is used only when f_35937_ is off, the same check as in both tank
            // branches.
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }
        // Awarded on all three paths, so filling a tank counts as a use even though nothing is
        // thrown.
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new TranslatableComponent("obsidian_snowball.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
