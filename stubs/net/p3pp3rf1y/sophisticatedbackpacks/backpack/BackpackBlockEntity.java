// Sophisticated Backpacks replacement.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;

public class BackpackBlockEntity extends BlockEntity {
    private final ItemStack backpack;
    public BackpackBlockEntity(BlockPos pos, BlockState state, ItemStack backpack) { super(pos, state); this.backpack = backpack; }
    public BackpackWrapper getBackpackWrapper() { return BackpackWrapper.fromStack(backpack); }
}
