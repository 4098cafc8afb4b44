/*
 * Defines an item whose right-click either throws an IRON-type AdvancedSnowballEntity or moves
 * snowballs into a storage tank held in the off hand. Its constructor also registers a dispenser
 * behaviour that fires the same projectile. m_7203_ picks one of three paths from the off-hand
 * item: an empty tank is swapped for an iron tank and filled, a partly filled iron tank is topped
 * up, and anything else throws one snowball. Anything else includes an iron tank at 0. Every path
 * awards the same stat and returns the used-hand stack, and m_7373_ adds one grey translated
 * tooltip line.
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

public class IronSnowballItem extends Item {
    public IronSnowballItem() {
        super(new Properties().m_41491_(ModGroup.group).m_41487_(16));
        // The behaviour is registered each time this constructor runs, keyed on this instance.
        // Dispensers holding the item fire an iron projectile with the fixed values 4 and 6,
        // which, unlike a thrown one, are never scaled by f_19613_.
        DispenserBlock.m_52672_(this, new AbstractProjectileDispenseBehavior() {
            @Override
            @NotNull
            protected Projectile m_6895_(@NotNull Level level, @NotNull Position position, @NotNull ItemStack stack) {
                // Util.m_137469_ runs the lambda on the new entity and then returns it, so
                // m_37446_(stack) is applied before the dispenser behaviour receives the
                // projectile.
                return Util.m_137469_(new AdvancedSnowballEntity(level, position.m_7096_(), position.m_7098_(), position.m_7094_(), SnowballType.IRON, 4f, 6f), (snowball) -> {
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
            pPlayer.m_21008_(InteractionHand.OFF_HAND,new ItemStack(ItemRegister.IRON_SNOWBALL_STORAGE_TANK.get()));
            // The tank's value is 96 minus the main-hand count, and the used-hand stack is then
            // shrunk by that same main-hand count. With 10 snowballs held, the value becomes 86
            // and all 10 leave the stack.
            pPlayer.m_21206_().m_41721_(96-pPlayer.m_21205_().m_41613_());
            if(!pPlayer.m_150110_().f_35937_){
                itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
            }
        }else if(pPlayer.m_21206_().m_41720_()==ItemRegister.IRON_SNOWBALL_STORAGE_TANK.get()&&pPlayer.m_21206_().m_41773_()!=0){
            // When the free space covers the whole main-hand count, all of it goes in: a free
            // space of 86 with 10 held leaves 76.
            if(pPlayer.m_21206_().m_41773_()>=pPlayer.m_21205_().m_41613_()){
                pPlayer.m_21206_().m_41721_(pPlayer.m_21206_().m_41773_()-pPlayer.m_21205_().m_41613_());
                if(!pPlayer.m_150110_().f_35937_){
                    itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
                }
            }else{
                // Otherwise only the free space is taken: a free space of 5 with 10 held shrinks
                // the stack by 5 and sets the tank to 0, after which the next use throws instead.
                if(!pPlayer.m_150110_().f_35937_){
                    itemStack.m_41774_(pPlayer.m_21206_().m_41773_());
                }
                pPlayer.m_21206_().m_41721_(0);
            }
        }else{
            // The pitch is 0.4 divided by a value in [0.8, 1.2), so it lies in (0.333, 0.5]; the
            // sound plays whether or not f_46443_ is set.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_5822_().nextFloat() * 0.4F + 0.8F));
            // The entity is only created and added when f_46443_ is false; on the other side just
            // the sound and the stack change happen.
            if (!pLevel.f_46443_) {
                float speedScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.75f : 1.0f;
                // Both scales come from the same f_19613_ check: with it, 4 and 6 become 2 and 3,
                // and the speed 1.0 becomes 0.75.
                float damageScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.5f : 1.0f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(pLevel, pPlayer, SnowballType.IRON, 4f * damageScale, 6f * damageScale);
                snowballEntity.m_37446_(itemStack);
                snowballEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, speedScale, 1.0F);
                pLevel.m_7967_(snowballEntity);
            }
            if (!pPlayer.m_150110_().f_35937_) {
                // One snowball is used only when the f_35937_ ability flag is off, the same
                // condition the tank branches use.
                itemStack.m_41774_(1);
            }
        }
        // The stat is awarded on every path, including tank filling where nothing is thrown.
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());

    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new TranslatableComponent("iron_snowball.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
