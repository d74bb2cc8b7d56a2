/*
 * Storage upgrade item that holds a fixed gas mode, ethene or hydrogen chloride, set when it is
 * constructed. The shared TYPE builds a Wrapper for each installed upgrade stack, and that wrapper
 * exposes the item's mode so storage-side code can read the selected gas. The item declares no
 * conflicts and adds one gray translated tooltip line.
 */
package sellenex.upgrade;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.p3pp3rf1y.sophisticatedbackpacks.Config;
import net.p3pp3rf1y.sophisticatedcore.api.IStorageWrapper;
import net.p3pp3rf1y.sophisticatedcore.upgrades.IUpgradeItem;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeItemBase;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeType;
import net.p3pp3rf1y.sophisticatedcore.upgrades.UpgradeWrapperBase;

import org.jetbrains.annotations.Nullable;

public class GasSelectorUpgradeItem extends UpgradeItemBase<GasSelectorUpgradeItem.Wrapper> {
    public enum Mode {
        ETHENE,
        HYDROGEN_CHLORIDE
    }

    /**
     * One type is shared by every instance regardless of mode, and its factory creates the
     * per-stack Wrapper.
     */
    public static final UpgradeType<Wrapper> TYPE = new UpgradeType<>(Wrapper::new);

    private final Mode mode;

    public GasSelectorUpgradeItem(Mode mode) {
        // Passes the backpack server config's per-storage upgrade setting to the base class.
        super(Config.SERVER.maxUpgradesPerStorage);
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public UpgradeType<Wrapper> getType() {
        return TYPE;
    }

    @Override
    public List<IUpgradeItem.UpgradeConflictDefinition> getUpgradeConflicts() {
        // Declares no conflicts with other upgrades.
        return List.of();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Appended after the base lines, so the hint appears last.
        tooltip.add(Component.m_237115_("item.backpack_arsenal.gas_selector.tooltip").m_130940_(ChatFormatting.GRAY));
    }

    public static class Wrapper extends UpgradeWrapperBase<Wrapper, GasSelectorUpgradeItem> {
        public Wrapper(IStorageWrapper storageWrapper, ItemStack upgrade, Consumer<ItemStack> upgradeSaveHandler) {
            super(storageWrapper, upgrade, upgradeSaveHandler);
        }

        public Mode getMode() {
            // The mode is read from the item type, not the stack data, so every stack of one item
            // reports the same gas.
            return upgradeItem.getMode();
        }
    }
}
