/*
 * Declares the item deferred register: two backpack items, two plain blade items, and one gas
 * selector upgrade for each of two Modes. Each supplier runs only when the register fills.
 * ArsenalBackpackItem and the tests compare stacks against these entries.
 */
package sellenex.init;

import sellenex.item.ArsenalBackpackItem;
import sellenex.item.FireBackpackItem;
import sellenex.upgrade.GasSelectorUpgradeItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ArsenalItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "backpack_arsenal");

    /**
     * The block is passed as a supplier rather than fetched here, so building this item never
     * needs the block entry to have been created first.
     */
    public static final RegistryObject<ArsenalBackpackItem> ARSENAL_BACKPACK_ELECTRON = ITEMS.register("arsenal_backpack_electron",
            () -> new ArsenalBackpackItem(ArsenalBlocks.ARSENAL_BACKPACK_ELECTRON_BLOCK::get));
    public static final RegistryObject<FireBackpackItem> ARSENAL_BACKPACK_FIRE = ITEMS.register("arsenal_backpack_fire", FireBackpackItem::new);
    public static final RegistryObject<Item> VOLTAIC_BLADE = ITEMS.register("voltaic_blade", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FIRE_BLADE = ITEMS.register("fire_blade", () -> new Item(new Item.Properties()));
    public static final RegistryObject<GasSelectorUpgradeItem> GAS_SELECTOR_ETHENE = ITEMS.register("gas_selector_ethene",
            () -> new GasSelectorUpgradeItem(GasSelectorUpgradeItem.Mode.ETHENE));
    public static final RegistryObject<GasSelectorUpgradeItem> GAS_SELECTOR_HYDROGEN_CHLORIDE = ITEMS.register("gas_selector_hydrogen_chloride",
            () -> new GasSelectorUpgradeItem(GasSelectorUpgradeItem.Mode.HYDROGEN_CHLORIDE));
}
