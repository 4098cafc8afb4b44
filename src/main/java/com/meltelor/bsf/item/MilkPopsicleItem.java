package com.meltelor.bsf.item;

import com.meltelor.bsf.item.setter.ModGroup;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MilkPopsicleItem extends Item {
    /**
     * Built once and shared by every instance; each constructor passes the same FoodProperties
     * object.
     */
    private static final FoodProperties food= new FoodProperties.Builder().m_38765_().m_38767_();
    public MilkPopsicleItem() {
        super(new Properties().m_41489_(food).m_41491_(ModGroup.group));
    }

    @NotNull
    @Override
    public UseAnim m_6164_(@NotNull ItemStack itemStack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(@NotNull ItemStack itemStack) {
        // The same fixed 64 is returned for every stack, whatever its count or data.
        return 64;
    }

    @NotNull
    @Override
    public ItemStack m_5922_(@NotNull ItemStack stack, Level level, @NotNull LivingEntity user) {
        // The user changes are made only when f_46443_ is false, but the stack shrink below runs
        // either way.
        if (!level.f_46443_) {
            user.m_7311_(0);
            // m_21219_ runs before m_7292_, so whatever it does to the user happens before the
            // f_19597_ effect is added. That effect lasts 40 with amplifier 1.
            user.m_21219_();
            user.m_146917_(40);
            user.m_7292_(new MobEffectInstance(MobEffects.f_19597_,40,1));
        }
        // Only a Player's abilities can keep the stack; any other eater always uses one up.
        if (!(user instanceof Player player && player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(new TranslatableComponent("milk_popsicle.tooltip").m_130940_(ChatFormatting.GRAY));
    }
}
