// Stand-in for Minecraft 1.18.2's DamageSource: what hurt an entity, and who is behind it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity owner;
    private boolean projectile;

    private DamageSource(@Nullable Entity directEntity, @Nullable Entity owner) {
        this.directEntity = directEntity;
        this.owner = owner;
    }

    /** thrown: a projectile's hit, charged to its owner. */
    public static DamageSource m_19361_(Entity projectile, @Nullable Entity owner) {
        DamageSource source = new DamageSource(projectile, owner);
        source.projectile = true;
        return source;
    }

    public boolean m_19360_() {
        return projectile;
    }

    @Nullable
    public Entity m_7639_() {
        return owner;
    }

    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }
}
