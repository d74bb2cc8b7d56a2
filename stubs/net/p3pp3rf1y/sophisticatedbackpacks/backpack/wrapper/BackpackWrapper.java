// Sophisticated Backpacks replacement.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeHandler;

public record BackpackWrapper(ItemStack getBackpack, InventoryHandler getInventoryHandler, UpgradeHandler getUpgradeHandler) {
    private static final Map<ItemStack, BackpackWrapper> WRAPPERS = new HashMap<>();
    /**
     * Fixed 27 and 2 slots; real sizes depend on the backpack.
     */
    public static BackpackWrapper fromStack(ItemStack backpack) { return WRAPPERS.computeIfAbsent(backpack, stack -> new BackpackWrapper(stack, new InventoryHandler(27), new UpgradeHandler(2))); }
}
