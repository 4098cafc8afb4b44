// Stand-in for Minecraft 1.18.2's Projectile: an owner, a shot sets the motion, and a hit is
// handed to onHitEntity or onHitBlock.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_37282_() {
        return owner;
    }

    /** shoot: the direction, a little scattered by the inaccuracy, at the velocity. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.nextGaussian() * 0.0075D * inaccuracy, f_19796_.nextGaussian() * 0.0075D * inaccuracy, f_19796_.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
        this.m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
        this.m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180F / Math.PI)));
    }

    /** shootFromRotation: shoots where the pitch and yaw (in degrees) look. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double radians = Math.PI / 180D;
        double x = -Math.sin(yRot * radians) * Math.cos(xRot * radians);
        double y = -Math.sin((xRot + roll) * radians);
        double z = Math.cos(yRot * radians) * Math.cos(xRot * radians);
        // The shooter is ignored here; the game's shootFromRotation then adds the shooter's
        // motion, its vertical part only when the shooter is off the ground.
        this.m_6686_(x, y, z, velocity, inaccuracy);
    }

    /** onHit */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }
}
