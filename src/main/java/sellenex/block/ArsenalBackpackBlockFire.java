/*
 * Reuses the electron backpack block as is and only changes the overridden method to return the
 * registered fire backpack item.
 */
package sellenex.block;

import sellenex.init.ArsenalItems;

import net.minecraft.world.item.Item;

public class ArsenalBackpackBlockFire extends ArsenalBackpackBlockElectron {
    
    @Override
    public Item m_5456_() {
        return ArsenalItems.ARSENAL_BACKPACK_FIRE.get();
    }
}
