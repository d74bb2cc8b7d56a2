// Mekanism replacement: a gas tank.
package mekanism.common.tile;

import mekanism.api.Action;
import mekanism.api.chemical.gas.*;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntityGasTank extends BlockEntity implements IGasHandler {
    private final boolean unsidedOnly;
    private GasStack stored = GasStack.EMPTY;
    public TileEntityGasTank(BlockPos pos, boolean unsidedOnly) { super(pos, new BlockState(null)); this.unsidedOnly = unsidedOnly; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return cap == Capabilities.GAS_HANDLER && (side == null || !unsidedOnly) ? LazyOptional.of(() -> this).cast() : LazyOptional.empty(); }
    public GasStack getChemicalInTank(int tank) { return stored; }
    public void setChemicalInTank(int tank, GasStack stack) { stored = stack; }
    public boolean isValid(int tank, GasStack stack) { return stored.isEmpty() || stack.isTypeEqual(stored.getType()); }
    public GasStack insertChemical(int tank, GasStack stack, Action action) {
        if (!isValid(tank, stack)) return stack;
        // No capacity here: a matching gas is taken whole, while a real Mekanism tank hands back
        // whatever exceeds its capacity.
        if (action.execute()) stored = new GasStack(stack.getType(), stored.getAmount() + stack.getAmount());
        return GasStack.EMPTY;
    }
    public GasStack extractChemical(int tank, long amount, Action action) {
        GasStack extracted = new GasStack(stored.getType(), Math.min(amount, stored.getAmount()));
        if (action.execute()) stored = new GasStack(stored.getType(), stored.getAmount() - extracted.getAmount());
        return extracted;
    }
}
