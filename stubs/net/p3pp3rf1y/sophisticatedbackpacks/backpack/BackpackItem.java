// Sophisticated Backpacks replacement.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BackpackItem extends Item {
    private final Supplier<? extends BackpackBlock> blockSupplier;
    public BackpackItem(Supplier<? extends BackpackBlock> blockSupplier) { super(new Properties()); this.blockSupplier = blockSupplier; }
    public BackpackBlockEntity place(Level level, BlockPos pos, ItemStack stack) { return level.setBlockEntity(new BackpackBlockEntity(pos, new BlockState(blockSupplier.get()), stack)); }
}
