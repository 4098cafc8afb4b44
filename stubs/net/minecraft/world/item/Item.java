// Stand-in for Minecraft 1.18.2's Item: its properties and the base behaviour of what the mod
// overrides or inherits.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    @Nullable
    protected final CreativeModeTab f_41377_;
    private final int f_41370_;
    private final int f_41371_;
    @Nullable
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.f_41377_ = properties.category;
        this.f_41370_ = properties.maxStackSize;
        this.f_41371_ = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public final int m_41459_() {
        return f_41370_;
    }

    public final int m_41462_() {
        return f_41371_;
    }

    /** canBeDepleted */
    public boolean m_41465_() {
        return f_41371_ > 0;
    }

    public boolean m_41472_() {
        return foodProperties != null;
    }

    @Nullable
    public CreativeModeTab m_41471_() {
        return f_41377_;
    }

    /** getDescriptionId: item.<namespace>.<path> of its registry id. */
    public String m_5524_() {
        return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.');
    }

    /** use: food is eaten when the player can eat it; anything else passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_41472_()) {
            if (player.m_36391_(foodProperties.m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** finishUsingItem: the stand-in leaves out what eating gives, so the stack comes back as it is. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    public UseAnim m_6164_(ItemStack stack) {
        return this.m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    public int m_8105_(ItemStack stack) {
        // Every food takes 32 ticks in this stub, whereas the game gives fast food 16.
        return this.m_41472_() ? 32 : 0;
    }

    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean m_8120_(ItemStack stack) {
        return this.m_41459_() == 1 && this.m_41465_();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        @Nullable
        private CreativeModeTab category;
        @Nullable
        private FoodProperties foodProperties;

        /** food */
        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        /** stacksTo */
        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        /** defaultDurability: only where no durability is set. */
        public Properties m_41499_(int durability) {
            return this.maxDamage == 0 ? this.m_41503_(durability) : this;
        }

        /** durability: a stack of one. */
        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        /** tab */
        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
