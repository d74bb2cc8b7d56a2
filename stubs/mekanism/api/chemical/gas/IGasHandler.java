// Mekanism replacement.
package mekanism.api.chemical.gas;

import mekanism.api.Action;

public interface IGasHandler {
    GasStack getChemicalInTank(int tank);
    void setChemicalInTank(int tank, GasStack stack);
    boolean isValid(int tank, GasStack stack);
    GasStack insertChemical(int tank, GasStack stack, Action action);
    GasStack extractChemical(int tank, long amount, Action action);
    default GasStack getEmptyStack() { return GasStack.EMPTY; }
    /**
     * Only tank 0 is tried, while Mekanism's default spreads across all tanks.
     */
    default GasStack insertChemical(GasStack stack, Action action) { return insertChemical(0, stack, action); }
    default GasStack extractChemical(long amount, Action action) { return extractChemical(0, amount, action); }
}
