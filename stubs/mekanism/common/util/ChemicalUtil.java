// Mekanism replacement.
package mekanism.common.util;

import java.util.Set;

import mekanism.api.Action;
import mekanism.api.chemical.gas.GasStack;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ChemicalUtil {
    public static long emit(Set<Direction> sides, GasStack stack, BlockEntity from) {
        long[] sent = {0L};
        // Fills neighbours one after another in set order; Mekanism splits the stack evenly among
        // acceptors.
        for (Direction side : sides) {
            BlockEntity target = from.m_58904_().m_7702_(from.m_58899_().m_121945_(side));
            if (target != null) target.getCapability(Capabilities.GAS_HANDLER, side.getOpposite()).ifPresent(handler -> {
                GasStack offered = new GasStack(stack.getType(), stack.getAmount() - sent[0]);
                sent[0] += offered.getAmount() - handler.insertChemical(offered, Action.EXECUTE).getAmount();
            });
        }
        return sent[0];
    }
}
