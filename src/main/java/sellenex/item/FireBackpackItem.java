/*
 * Fire variant of the arsenal backpack item, bound to the fire backpack block's getter.
 */
package sellenex.item;

import sellenex.init.ArsenalBlocks;

public class FireBackpackItem extends ArsenalBackpackItem {
    public FireBackpackItem() {
        super(ArsenalBlocks.ARSENAL_BACKPACK_FIRE_BLOCK::get);
    }
}
