// Stand-in for Minecraft 1.18.2's Player: its hands are the inventory's selected and off-hand
// slots; it counts the statistics awarded to it.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory f_36093_ = new Inventory();
    private final Abilities f_36077_ = new Abilities();
    /** What the server's statistics counter holds for this player. */
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    /** The food bar, 20 when full. */
    public int foodLevel = 20;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Inventory m_150109_() {
        return f_36093_;
    }

    public Abilities m_150110_() {
        return f_36077_;
    }

    public void m_36246_(Stat<?> stat) {
        // Counts even on the client, unlike the game.
        stats.merge(stat, 1, Integer::sum);
    }

    /** canEat: always-eat food, or a food bar that is not full. */
    public boolean m_36391_(boolean ignoreHunger) {
        // No invulnerable-player check here, unlike the game.
        return ignoreHunger || foodLevel < 20;
    }

    @Override
    public ItemStack m_21205_() {
        return f_36093_.m_36056_();
    }

    @Override
    public ItemStack m_21206_() {
        return f_36093_.f_35976_.get(0);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            f_36093_.f_35974_.set(f_36093_.f_35977_, stack);
        } else {
            f_36093_.f_35976_.set(0, stack);
        }
    }
}
