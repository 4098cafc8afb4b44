// Stand-in for Minecraft 1.18.2's Explosion: where it was, how strong and what it may break.
// It destroys nothing here.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class Explosion {
    @Nullable
    public final Entity source;
    public final double x;
    public final double y;
    public final double z;
    public final float radius;
    public final BlockInteraction blockInteraction;

    public Explosion(@Nullable Entity source, double x, double y, double z, float radius, BlockInteraction blockInteraction) {
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.blockInteraction = blockInteraction;
    }

    public enum BlockInteraction {
        NONE, BREAK, DESTROY
    }
}
