// Sophisticated Core replacement.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.List;

import net.p3pp3rf1y.sophisticatedcore.inventory.InventoryHandler;

public class UpgradeHandler extends InventoryHandler {
    public UpgradeHandler(int slots) { super(slots); }
    public <W> List<W> getTypeWrappers(UpgradeType<W> type) {
        // Fresh wrappers every call; Sophisticated Core caches them.
        return stacks.stream().filter(upgrade -> upgrade.m_41720_() instanceof IUpgradeItem<?> item && item.getType() == type).map(upgrade -> type.factory().create(null, upgrade, null)).toList();
    }
}
