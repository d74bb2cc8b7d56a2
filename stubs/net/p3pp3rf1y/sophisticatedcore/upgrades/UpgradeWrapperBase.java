// Sophisticated Core replacement.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;

public abstract class UpgradeWrapperBase<W, T> {
    protected final ItemStack upgrade;
    protected final T upgradeItem;
    /**
     * Storage wrapper and save handler are dropped; Sophisticated Core keeps both.
     */
    protected UpgradeWrapperBase(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) { this.upgrade = upgrade; this.upgradeItem = (T) upgrade.m_41720_(); }
    public boolean isEnabled() { return !Boolean.FALSE.equals(upgrade.m_41784_().get("enabled")); }
}
