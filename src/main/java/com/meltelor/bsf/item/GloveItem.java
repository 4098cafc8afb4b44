/*
 * Makes a glove that works as a shield item with 128 durability, listed in creative tab
 * ModGroup.group, held up for as long as use continues and repaired with items in tag
 * ItemTags.f_13167_.
 */
package com.meltelor.bsf.item;

import com.meltelor.bsf.item.setter.ModGroup;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GloveItem extends ShieldItem {
    public GloveItem() {
        super(new Properties().m_41491_(ModGroup.group).m_41503_(128));
    }

    /**
     * It shows the shield pose while held in use, and blocks as a shield does.
     */
    @Override
    @NotNull
    public UseAnim m_6164_(@NotNull ItemStack pStack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(@NotNull ItemStack pStack) {
        // Integer.MAX_VALUE means use never ends on its own, so blocking lasts until the player
        // releases.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean m_6832_(@NotNull ItemStack pToRepair, ItemStack pRepair) {
        // Only stacks in tag ItemTags.f_13167_ repair it; the first argument is ignored.
        return pRepair.m_204117_(ItemTags.f_13167_);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        // Adds one gray translated line under the item name.
        pTooltipComponents.add((new TranslatableComponent("glove.tooltip")).m_130940_(ChatFormatting.GRAY));
    }
}
