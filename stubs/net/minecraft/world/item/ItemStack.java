// Stand-in for Minecraft 1.18.2's ItemStack: an item, a count and a damage value. It is empty
// when its item is air or its count is 0 or less, and its item is then air.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    @Nullable
    private final Item item;
    private int count;
    private int damage;

    public ItemStack(@Nullable ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return this.m_41720_() == other;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(this.m_41720_());
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.m_41764_(count + amount);
    }

    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public int m_41741_() {
        return this.m_41720_().m_41459_();
    }

    public boolean m_41763_() {
        return !this.m_41619_() && item.m_41465_();
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int m_41776_() {
        return this.m_41720_().m_41462_();
    }

    /** hurtAndBreak: on the server, and not for a creative player; at max damage the callback
     * runs and the stack loses one. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.f_19853_.f_46443_ || entity instanceof Player player && player.m_150110_().f_35937_ || !this.m_41763_()) {
            return;
        }
        // Damage rises by the full amount here; the game first lets Unbreaking cancel points, and
        // on a break also awards a player the item-broken statistic.
        this.m_41721_(damage + amount);
        if (damage >= this.m_41776_()) {
            onBroken.accept(entity);
            this.m_41774_(1);
            this.m_41721_(0);
        }
    }

    public Component m_41786_() {
        return new TranslatableComponent(this.m_41720_().m_5524_());
    }
}
