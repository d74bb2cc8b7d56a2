// Mekanism replacement.
package mekanism.common.registries;

import mekanism.api.chemical.gas.Gas;

public class MekanismGases {
    public static final Gas ETHENE = new Gas("ethene"), HYDROGEN_CHLORIDE = new Gas("hydrogen_chloride");
}
