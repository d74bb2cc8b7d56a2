/*
 * A one-tank, extract-only Mekanism gas handler whose contents are kept in the backpack item
 * stack's NBT. The amount and mode are read from the stack the first time getStored sees a
 * non-empty stack, then cached in fields. Every setStored clamps the amount to 0..CAPACITY and
 * writes the amount and mode back to the tag. The gas type follows the mode: hydrogen chloride or
 * ethene. Insertion is refused, so gas enters only through generate, and a mode change discards
 * what was stored.
 */
package sellenex.compat.mekanism;

import sellenex.upgrade.GasSelectorUpgradeItem;

import java.util.function.Supplier;

import mekanism.api.Action;
import mekanism.api.chemical.gas.GasStack;
import mekanism.api.chemical.gas.IGasHandler;
import mekanism.api.providers.IGasProvider;
import mekanism.common.registries.MekanismGases;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FireBackpackGasHandler implements IGasHandler {
    /**
     * At 20 per tick, an empty tank fills to 64000 in 3200 ticks.
     */
    public static final long CAPACITY = 64000L;
    public static final long GENERATE_PER_TICK = 20L;
    public static final long MAX_OUTPUT_PER_TICK = 200L;
    private static final String NBT_AMOUNT = "SelleNexGasAmount";
    private static final String NBT_MODE = "SelleNexGasMode";
    /**
     * The older keys are read only when the current key is absent, and each write removes them.
     */
    private static final String LEGACY_HYDROGEN_CHLORIDE_NBT_AMOUNT = "SelleNexHydrogenChloride";
    private static final String LEGACY_HYDROGEN_NBT_AMOUNT = "SelleNexHydrogen";

    private final Supplier<ItemStack> backpack;
    private GasSelectorUpgradeItem.Mode mode = GasSelectorUpgradeItem.Mode.ETHENE;
    private long stored;
    /**
     * Set once the tag has been read or written, so later calls use the cached fields instead of
     * reparsing NBT.
     */
    private boolean loadedFromItem;

    public FireBackpackGasHandler(Supplier<ItemStack> backpack) {
        this.backpack = backpack;
    }

    public long getStored() {
        ItemStack stack = backpack.get();
        if (!loadedFromItem && !stack.m_41619_()) {
            loadedFromItem = true;
            if (stack.m_41783_() != null) {
                CompoundTag tag = stack.m_41783_();
                // Lookup order is the current key, then the hydrogen chloride legacy key, then the
                // hydrogen legacy key.
                long amount = tag.m_128441_(NBT_AMOUNT)
                    ? tag.m_128454_(NBT_AMOUNT)
                    : tag.m_128441_(LEGACY_HYDROGEN_CHLORIDE_NBT_AMOUNT)
                        ? tag.m_128454_(LEGACY_HYDROGEN_CHLORIDE_NBT_AMOUNT)
                        : tag.m_128454_(LEGACY_HYDROGEN_NBT_AMOUNT);
                // Clamps stored values, so a saved 70000 loads as 64000 and a negative value loads
                // as 0.
                stored = Math.max(0L, Math.min(CAPACITY, amount));
                if (tag.m_128441_(NBT_MODE)) {
                    mode = GasSelectorUpgradeItem.Mode.valueOf(tag.m_128461_(NBT_MODE));
                }
            }
        }
        return stored;
    }

    /**
     * When the supplied stack is empty, only the cached field changes and nothing is persisted.
     */
    private void setStored(long amount) {
        stored = Math.max(0L, Math.min(CAPACITY, amount));
        ItemStack stack = backpack.get();
        if (!stack.m_41619_()) {
            loadedFromItem = true;
            CompoundTag tag = stack.m_41784_();
            tag.m_128356_(NBT_AMOUNT, stored);
            // Mode is written with every amount, so a reload restores both together.
            tag.m_128359_(NBT_MODE, mode.name());
            tag.m_128473_(LEGACY_HYDROGEN_CHLORIDE_NBT_AMOUNT);
            tag.m_128473_(LEGACY_HYDROGEN_NBT_AMOUNT);
        }
    }

    public void generate(long amount) {
        if (amount > 0L) {
            setStored(getStored() + amount);
        }
    }

    public void setMode(GasSelectorUpgradeItem.Mode newMode) {
        // Loads the saved mode first. Otherwise the default ETHENE would be compared, and a saved
        // hydrogen chloride mode would look like a change and wipe the tank.
        getStored();
        if (newMode == null) {
            newMode = GasSelectorUpgradeItem.Mode.ETHENE;
        }
        if (mode != newMode) {
            mode = newMode;
            // Switching discards the gas, so 500 stored as ethene becomes 0 once hydrogen chloride
            // is selected.
            setStored(0L);
        }
    }

    public GasSelectorUpgradeItem.Mode getMode() {
        return mode;
    }

    public IGasProvider getGas() {
        return mode == GasSelectorUpgradeItem.Mode.HYDROGEN_CHLORIDE ? MekanismGases.HYDROGEN_CHLORIDE : MekanismGases.ETHENE;
    }

    public int getTanks() {
        return 1;
    }

    @Override
    public GasStack getChemicalInTank(int tank) {
        return tank == 0 && getStored() > 0L ? new GasStack(getGas(), getStored()) : GasStack.EMPTY;
    }

    @Override
    public void setChemicalInTank(int tank, GasStack stack) {
        if (tank == 0) {
            // A stack of the other gas sets the tank to zero instead of converting it.
            setStored(stack.isEmpty() ? 0L : (stack.isTypeEqual(getGas().getChemical()) ? stack.getAmount() : 0L));
        }
    }

    public long getTankCapacity(int tank) {
        return tank == 0 ? CAPACITY : 0L;
    }

    @Override
    public boolean isValid(int tank, GasStack stack) {
        return tank == 0 && stack.isTypeEqual(getGas().getChemical());
    }

    @Override
    public GasStack insertChemical(int tank, GasStack stack, Action action) {
        // Returns the whole input unchanged, telling callers that nothing was accepted.
        return stack;
    }

    @Override
    public GasStack extractChemical(int tank, long amount, Action action) {
        if (tank == 0 && amount > 0L && getStored() > 0L) {
            // For example, 150 stored with 200 requested returns 150. Under EXECUTE the tank drops
            // to 0, while SIMULATE leaves it unchanged.
            long extracted = Math.min(getStored(), amount);
            if (action.execute()) {
                setStored(getStored() - extracted);
            }
            return new GasStack(getGas(), extracted);
        }
        return GasStack.EMPTY;
    }

    @Override
    public GasStack getEmptyStack() {
        return GasStack.EMPTY;
    }
}
