/*
 * Defines a tiered tool that yields one smooth snowball when used on one of three block types or
 * on a snow golem, provided at least one of the player's hands is empty. m_6225_ handles block use
 * and m_6880_ handles entity use; both add the snowball only when f_46443_ is false, call m_41622_
 * on the clamp on both sides, and otherwise defer to the parent.
 */
package com.meltelor.bsf.item;

import com.meltelor.bsf.item.setter.ItemRegister;
import com.meltelor.bsf.item.setter.ModGroup;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SnowballClampItem extends TieredItem {
    public SnowballClampItem(Tier pTier) {
        super(pTier, new Properties().m_41491_(ModGroup.group).m_41487_(1));
    }

    @Override
    public @NotNull InteractionResult m_6225_(UseOnContext pContext) {
        Player player = pContext.m_43723_();
        ItemStack itemStack = pContext.m_43722_();
        Level level = pContext.m_43725_();
        // The block at the clicked position is compared by identity against three Blocks
        // constants.
        if (level.m_8055_(pContext.m_8083_()).m_60734_() == Blocks.f_50127_ || level.m_8055_(pContext.m_8083_()).m_60734_() == Blocks.f_50125_ || level.m_8055_(pContext.m_8083_()).m_60734_() == Blocks.f_152499_) {
            assert player != null;
            // Since the clamp fills one hand, this passes only when the other hand is empty.
            if (player.m_21205_().m_41619_() || player.m_21206_().m_41619_()) {
                // Only the server gives the snowball; the client's inventory follows it.
                if (!level.f_46443_) {
                    player.m_150109_().m_150076_(new ItemStack(ItemRegister.SMOOTH_SNOWBALL.get(), 1), true);
                }
                itemStack.m_41622_(1, player, p -> p.m_21190_(pContext.m_43724_()));
                // m_19078_ receives f_46443_, so client and server return different results for
                // the same use.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        // The parent result is returned when no snowball was given.
        return super.m_6225_(pContext);
    }

    @Override
    public @NotNull InteractionResult m_6880_(@NotNull ItemStack pStack, @NotNull Player pPlayer, @NotNull LivingEntity pInteractionTarget, @NotNull InteractionHand pUsedHand) {
        // Only SnowGolem instances qualify, under the same either-hand-empty rule as block use.
        if (pInteractionTarget instanceof SnowGolem && (pPlayer.m_21205_().m_41619_() || pPlayer.m_21206_().m_41619_())) {
            if (!pPlayer.f_19853_.f_46443_) {
                pPlayer.m_150109_().m_150076_(new ItemStack(ItemRegister.SMOOTH_SNOWBALL.get(), 1), true);
            }
            pStack.m_41622_(1, pPlayer, p -> p.m_21190_(pUsedHand));
            return InteractionResult.m_19078_(pPlayer.f_19853_.f_46443_);
        }
        return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new TranslatableComponent("snowball_clamp.tooltip").m_130940_(ChatFormatting.GRAY));
    }

}
