// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Returns its argument, while Minecraft's setBlockEntity returns nothing.
     */
    public <T extends BlockEntity> T setBlockEntity(T blockEntity) { blockEntity.level = this; blockEntities.put(blockEntity.m_58899_(), blockEntity); return blockEntity; }
}
