// Stand-in for Minecraft 1.18.2's ThrowableItemProjectile: a thrown projectile that keeps the
// item it shows.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    /** setItem: keeps a copy of one, unless it is the plain default item. */
    public void m_37446_(ItemStack stack) {
        if (!stack.m_150930_(this.m_7881_())) {
            ItemStack copy = stack.m_41777_();
            copy.m_41764_(1);
            this.item = copy;
        }
    }

    protected abstract Item m_7881_();

    /** getItem: the kept item, or the default item. */
    public ItemStack m_7846_() {
        return item.m_41619_() ? new ItemStack(this.m_7881_()) : item;
    }
}
