/*
 * A backpack item that can tell whether it carries a fire blade paired with it.
 */
package sellenex.item;

import sellenex.init.ArsenalItems;
import sellenex.util.ArsenalWeaponPair;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlock;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;

public class ArsenalBackpackItem extends BackpackItem {
    public ArsenalBackpackItem(Supplier<? extends BackpackBlock> blockSupplier) {
        super(blockSupplier);
    }

    /**
     * Scans every slot of the inventory wrapped for this stack and returns true at the first
     * FIRE_BLADE that ArsenalWeaponPair.matches pairs with this backpack. An empty inventory, or
     * no such blade, gives false. A fire blade inside an electron backpack also gives false, since
     * the tests show that pair never matches.
     */
    public static boolean hasLoadedFireBlade(ItemStack stack) {
        InventoryHandler inventory = BackpackWrapper.fromStack(stack).getInventoryHandler();
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            ItemStack weapon = inventory.getStackInSlot(slot);
            if (weapon.m_41720_() == ArsenalItems.FIRE_BLADE.get() && ArsenalWeaponPair.matches(stack, weapon)) {
                return true;
            }
        }
        return false;
    }
}
