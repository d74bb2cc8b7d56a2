// Mekanism replacement.
package mekanism.api.chemical.gas;

public record Gas(String name) implements mekanism.api.providers.IGasProvider {
    public Gas getChemical() { return this; }
}
