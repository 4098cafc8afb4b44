// Stand-in for Minecraft 1.18.2's Entity: position, rotation, motion, removal, fire and frozen
// ticks. Nothing ticks here: motion is only kept.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> f_19847_;
    public Level f_19853_;
    protected final Random f_19796_ = new Random();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private int remainingFireTicks;
    private int ticksFrozen;

    public Entity(EntityType<?> type, Level level) {
        this.f_19847_ = type;
        this.f_19853_ = level;
    }

    public final double m_20185_() {
        return x;
    }

    public final double m_20186_() {
        return y;
    }

    public final double m_20189_() {
        return z;
    }

    /** getEyeY: the stand-in keeps no eye height, so the eyes are at the feet. */
    public double m_20188_() {
        return y;
    }

    /**
     * Only the coordinates are stored; the game's setPos also moves the entity's bounding box to
     * the new point.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    /** push: adds to the motion. */
    public void m_5997_(double x, double y, double z) {
        // Unlike the game's push, no impulse flag is set here, so nothing marks the new motion for
        // sending to clients.
        this.m_20256_(deltaMovement.m_82520_(x, y, z));
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** discard */
    public final void m_146870_() {
        removed = true;
    }

    public final boolean m_146910_() {
        return removed;
    }

    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public int m_146888_() {
        return ticksFrozen;
    }

    /** hurt: a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public abstract Packet<?> m_5654_();
}
