// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    public ICapabilityProvider capabilities;
    /**
     * One listener slot, replaced by each later one, where Forge runs every listener added for
     * invalidation.
     */
    public Runnable onRemoved = () -> { };
    private final BlockPos pos;
    private final BlockState state;
    public Level level;
    private boolean removed;
    public BlockEntity(BlockPos pos, BlockState state) { this.pos = pos; this.state = state; }
    public BlockState m_58900_() { return state; }
    public BlockPos m_58899_() { return pos; }
    public Level m_58904_() { return level; }
    public boolean m_58901_() { return removed; }
    public void setRemoved() { removed = true; onRemoved.run(); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }
}
