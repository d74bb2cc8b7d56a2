// Sophisticated Core replacement.
package net.p3pp3rf1y.sophisticatedcore.inventory;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class InventoryHandler {
    protected final List<ItemStack> stacks;
    public InventoryHandler(int slots) { stacks = new ArrayList<>(Collections.nCopies(slots, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
