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

public class GoldSnowballItem extends Item {

    public GoldSnowballItem() {
        // Stacks cap at 16 and are listed in creative tab ModGroup.group.
        super(new Properties().m_41491_(ModGroup.group).m_41487_(16));
        DispenserBlock.m_52672_(this, new AbstractProjectileDispenseBehavior() {
            @NotNull
            @Override
            protected Projectile m_6895_(@NotNull Level pLevel, @NotNull Position pPosition, @NotNull ItemStack pStack) {
                // Dispensed snowballs carry the float arguments 5 and 7 unscaled and show the
                // dispensed stack's item.
                return Util.m_137469_(new AdvancedSnowballEntity(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_(), SnowballType.GOLD, 5f, 7f), (snowball) -> {
                    snowball.m_37446_(pStack);
                });
            }
        });
    }

    @Override
    @NotNull
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        if (pPlayer.m_21206_().m_41720_() == ItemRegister.EMPTY_SNOWBALL_STORAGE_TANK.get()) {
            pPlayer.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemRegister.GOLD_SNOWBALL_STORAGE_TANK.get()));
            // Free room is 96 minus the main-hand count, so a full 16-stack leaves 80.
            pPlayer.m_21206_().m_41721_(96 - pPlayer.m_21205_().m_41613_());
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
            }
        } else if (pPlayer.m_21206_().m_41720_() == ItemRegister.GOLD_SNOWBALL_STORAGE_TANK.get() && pPlayer.m_21206_().m_41773_() != 0) {
            // For a gold tank with room: if everything fits, room drops by the count (80 - 16 =
            // 64); otherwise only the room is taken and it becomes 0.
            if (pPlayer.m_21206_().m_41773_() >= pPlayer.m_21205_().m_41613_()) {
                pPlayer.m_21206_().m_41721_(pPlayer.m_21206_().m_41773_() - pPlayer.m_21205_().m_41613_());
                if (!pPlayer.m_150110_().f_35937_) {
                    itemStack.m_41774_(pPlayer.m_21205_().m_41613_());
                }
            } else {
                if (!pPlayer.m_150110_().f_35937_) {
                    itemStack.m_41774_(pPlayer.m_21206_().m_41773_());
                }
                pPlayer.m_21206_().m_41721_(0);
            }
        } else {
            // Pitch varies between about 0.33 and 0.5 from the level's random.
            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_5822_().nextFloat() * 0.4F + 0.8F));
            // Only the server creates the entity, so clients do not spawn a duplicate.
            if (!pLevel.f_46443_) {
                // Under effect f_19613_ speed is 0.85 * 0.75 = 0.6375 and the float arguments
                // halve to 2.5 and 3.5.
                float speedScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.75f : 1f;
                float damageScale = pPlayer.m_21023_(MobEffects.f_19613_) ? 0.5f : 1f;
                AdvancedSnowballEntity snowballEntity = new AdvancedSnowballEntity(pLevel, pPlayer, SnowballType.GOLD, 5f * damageScale, 7f * damageScale);
                snowballEntity.m_37446_(itemStack);
                // Aims along the player's pitch and yaw with no pitch offset and inaccuracy 1.0.
                snowballEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 0.85f * speedScale, 1.0F);
                pLevel.m_7967_(snowballEntity);
            }
            // Players with the instant-build (creative) flag f_35937_ keep their snowballs.
            if (!pPlayer.m_150110_().f_35937_) {
                itemStack.m_41774_(1);
            }
        }
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        // Returns success on the client and consume on the server.
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add((new TranslatableComponent("gold_snowball.tooltip")).m_130940_(ChatFormatting.GRAY));
    }
}
