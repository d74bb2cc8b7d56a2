/*
 * A backpack block whose m_5456_ returns the registered electron backpack item, looked up again on
 * every call.
 */
package sellenex.block;

import sellenex.init.ArsenalItems;

import net.minecraft.world.item.Item;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlock;

public class ArsenalBackpackBlockElectron extends BackpackBlock {

    @Override
    public Item m_5456_() {
        return ArsenalItems.ARSENAL_BACKPACK_ELECTRON.get();
    }
}
