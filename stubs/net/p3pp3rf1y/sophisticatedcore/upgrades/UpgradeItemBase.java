// Sophisticated Core replacement.
package net.p3pp3rf1y.sophisticatedcore.upgrades;

public abstract class UpgradeItemBase<W> extends net.minecraft.world.item.Item implements IUpgradeItem<W> {
    protected UpgradeItemBase(int maxUpgradesPerStorage) { super(new Properties()); }
}
