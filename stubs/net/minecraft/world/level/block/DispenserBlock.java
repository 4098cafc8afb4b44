// Stand-in for Minecraft 1.18.2's DispenserBlock: the behaviour kept for each item, the way the
// block faces (north unless set) and the point items leave it from.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    /** FACING */
    public static final DirectionProperty f_52659_ = new DirectionProperty("facing");
    /** DISPENSER_REGISTRY */
    private static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();

    public DispenserBlock() {
        // Only the facing property here; Minecraft's dispenser state also has triggered.
        this.m_49959_(this.m_49966_().m_61124_(f_52659_, Direction.NORTH));
    }

    /** registerBehavior */
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        f_52661_.put(item.m_5456_(), behavior);
    }

    /** getDispensePosition: 0.7 of a block from the centre, the way it faces. */
    public static Position m_52720_(BlockSource source) {
        Direction direction = source.m_6414_().m_61143_(f_52659_);
        return new Vec3(source.m_7096_() + 0.7D * direction.m_122429_(), source.m_7098_() + 0.7D * direction.m_122430_(), source.m_7094_() + 0.7D * direction.m_122431_());
    }
}
