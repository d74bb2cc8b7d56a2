// Mekanism replacement.
package mekanism.api.chemical.gas;

import mekanism.api.providers.IGasProvider;

public record GasStack(Gas getType, long getAmount) {
    /**
     * Null type, unlike Mekanism's empty-gas EMPTY.
     */
    public static final GasStack EMPTY = new GasStack((Gas) null, 0L);
    public GasStack(IGasProvider gas, long amount) { this(gas == null ? null : gas.getChemical(), amount); }
    public boolean isEmpty() { return getType == null || getAmount <= 0L; }
    public boolean isTypeEqual(Gas gas) { return getType == gas; }
}
