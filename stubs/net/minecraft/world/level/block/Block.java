// Stand-in for Minecraft 1.18.2's Block: a kind of block and its default state.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private BlockState f_49786_ = new BlockState(this, Map.of());

    public final BlockState m_49966_() {
        return f_49786_;
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        this.f_49786_ = state;
    }
}
