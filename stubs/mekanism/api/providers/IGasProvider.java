// Mekanism replacement.
package mekanism.api.providers;

import mekanism.api.chemical.gas.Gas;

public interface IGasProvider {
    Gas getChemical();
}
