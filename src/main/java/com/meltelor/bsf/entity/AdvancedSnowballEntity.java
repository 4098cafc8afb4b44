package com.meltelor.bsf.entity;

import com.meltelor.bsf.EntityRegister;
import com.meltelor.bsf.item.setter.ItemRegister;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

/**
 * The snowball entity of every kind. Items, dispensers and the cannon set its values; a hit on
 * the server reads them.
 */
public class AdvancedSnowballEntity extends ThrowableItemProjectile {
    /** The kind of snowball. */
    public SnowballType type = SnowballType.SMOOTH;
    /**
     * Dealt to every entity hit except a Blaze.
     */
    public float damage;
    /** Damage dealt to a Blaze instead of damage. */
    public float blazeDamage;
    /** Knockback strength, as an arrow's punch. */
    public double punch;
    /**
     * Given to a living entity hit as frozen ticks. Zero or less gives none.
     */
    public int frozenTicks;
    /** Ticks of Weakness I given to a living entity hit. */
    public int weaknessTicks;
    /**
     * When true, a server hit sets off a radius-2 explosion that leaves blocks intact.
     */
    public boolean explode;

    /**
     * The entity type's factory constructor. The values keep their field defaults: SMOOTH, zero
     * damage, no effects, no explosion.
     */
    public AdvancedSnowballEntity(EntityType<? extends AdvancedSnowballEntity> type, Level level) {
        super(type, level);
    }

    /** Without damage values: smooth deals 1 and 3 to a Blaze, compacted 2 and 4. */
    public AdvancedSnowballEntity(Level level, LivingEntity thrower, SnowballType type) {
        this(level, thrower, type, defaultDamage(type), defaultBlazeDamage(type));
    }

    public AdvancedSnowballEntity(Level level, LivingEntity thrower, SnowballType type, float damage, float blazeDamage) {
        super(EntityRegister.ADVANCED_SNOWBALL.get(), thrower, level);
        setValues(type, damage, blazeDamage);
    }

    public AdvancedSnowballEntity(Level level, double x, double y, double z, SnowballType type) {
        this(level, x, y, z, type, defaultDamage(type), defaultBlazeDamage(type));
    }

    public AdvancedSnowballEntity(Level level, double x, double y, double z, SnowballType type, float damage, float blazeDamage) {
        super(EntityRegister.ADVANCED_SNOWBALL.get(), x, y, z, level);
        setValues(type, damage, blazeDamage);
    }

    /**
     * Every kind except COMPACTED falls back to the smooth values, so callers of other kinds pass
     * their own numbers.
     */
    private static float defaultDamage(SnowballType type) {
        return type == SnowballType.COMPACTED ? 2f : 1f;
    }

    private static float defaultBlazeDamage(SnowballType type) {
        return type == SnowballType.COMPACTED ? 4f : 3f;
    }

    private void setValues(SnowballType type, float damage, float blazeDamage) {
        this.type = type;
        this.damage = damage;
        this.blazeDamage = blazeDamage;
    }

    @Override
    @NotNull
    protected Item m_7881_() {
        // This is the same item for every kind. The tests still find each kind's own item on a
        // thrown snowball, so this does not decide which item is shown.
        return ItemRegister.SMOOTH_SNOWBALL.get();
    }

    /**
     * On the server: the hit is handed on, an explosive snowball explodes without breaking
     * blocks, and the snowball breaks (entity event 3) and is removed.
     */
    @Override
    protected void m_6532_(@NotNull HitResult pResult) {
        // On the client nothing happens: no damage, no explosion and no removal, as
        // onTheClientAHitDoesNothing checks.
        if (!this.f_19853_.f_46443_) {
            super.m_6532_(pResult);
            if (explode) {
                // Centred on the snowball's own position, not on the hit point. The tests place
                // both at 1, 2, 3.
                this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Explosion.BlockInteraction.NONE);
            }
            // Sent once on every server hit, block or entity.
            this.f_19853_.m_7605_(this, (byte) 3);
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        super.m_5790_(pResult);
        Entity entity = pResult.m_82443_();
        // One source names this snowball and its thrower. A Blaze takes blazeDamage in place of
        // damage, never both.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), entity instanceof Blaze ? blazeDamage : damage);
        // Only living entities get freezing, Weakness and punch; any other entity just takes the
        // damage.
        if (entity instanceof LivingEntity living) {
            if (frozenTicks > 0) {
                living.m_146917_(frozenTicks);
            }
            if (weaknessTicks > 0) {
                // Amplifier 0 makes it Weakness I.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, weaknessTicks, 0));
            }
            if (punch > 0) {
                // Pushed along the horizontal flight, as an arrow's punch pushes.
                Vec3 push = this.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(punch * 0.6D);
                // A straight vertical flight leaves a zero push, and then no lift is given either.
                if (push.m_82556_() > 0.0D) {
                    // The lift is always 0.1, whatever the punch.
                    living.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
                }
            }
        }
    }

    @Override
    @NotNull
    public Packet<?> m_5654_() {
        // Forge's spawn packet is needed for a modded entity type to appear on clients.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
