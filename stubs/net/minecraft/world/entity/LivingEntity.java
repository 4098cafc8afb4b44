// Stand-in for Minecraft 1.18.2's LivingEntity: health lowered by hurt, effects, an item in each
// hand, and the item being used.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    private ItemStack offHand = ItemStack.f_41583_;
    private float health = 20.0F;
    @Nullable
    private DamageSource lastDamageSource;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    @Nullable
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    /**
     * Always 20 in this stub; the game reads maximum health from the entity's attributes.
     */
    public final float m_21233_() {
        return 20.0F;
    }

    /** hurt: the server lowers the health by the amount. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || health <= 0.0F) {
            return false;
        }
        lastDamageSource = source;
        // The full amount comes off here, with none of the game's armour, resistance or
        // invulnerability ticks.
        this.m_21153_(health - amount);
        return true;
    }

    /** getLastDamageSource */
    @Nullable
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        // Any effect is accepted and replaces one of the same kind; the game may refuse an effect
        // and otherwise updates an existing one.
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        activeEffects.clear();
        return any;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? this.m_21205_() : this.m_21206_();
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    public boolean m_6117_() {
        return !f_20935_.m_41619_();
    }

    @Nullable
    public InteractionHand m_7655_() {
        return usedHand;
    }

    /** startUsingItem: the hand's item is used for as many ticks as the item's use duration. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41720_().m_8105_(stack);
            usedHand = hand;
        }
    }

    public ItemStack m_21211_() {
        return f_20935_;
    }

    public int m_21212_() {
        return f_20936_;
    }

    /** broadcastBreakEvent: entity event 47 for the main hand, 48 for the off hand. */
    public void m_21190_(InteractionHand hand) {
        f_19853_.m_7605_(this, (byte) (hand == InteractionHand.MAIN_HAND ? 47 : 48));
    }

    /** The stand-in has one spawn packet for every entity. */
    @Override
    public Packet<?> m_5654_() {
        // The game's living entities send a mob spawn packet instead.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
