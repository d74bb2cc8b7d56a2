/*
 * Static helpers that pair each arsenal backpack with its blade. The electron backpack accepts
 * only the voltaic blade, and the fire backpack accepts only the fire blade.
 */
package sellenex.util;

import sellenex.init.ArsenalItems;

import net.minecraft.world.item.ItemStack;

public final class ArsenalWeaponPair {
    private ArsenalWeaponPair() {
    }

    public static boolean isSupportedWeapon(ItemStack stack) {
        // True for either blade without any backpack check, and empty stacks are rejected first.
        return !stack.m_41619_()
                && (stack.m_41720_() == ArsenalItems.VOLTAIC_BLADE.get() || stack.m_41720_() == ArsenalItems.FIRE_BLADE.get());
    }

    public static boolean matches(ItemStack backpack, ItemStack weapon) {
        if (backpack.m_41619_() || weapon.m_41619_()) {
            return false;
        }
        if (backpack.m_41720_() == ArsenalItems.ARSENAL_BACKPACK_ELECTRON.get()) {
            return weapon.m_41720_() == ArsenalItems.VOLTAIC_BLADE.get();
        }
        if (backpack.m_41720_() == ArsenalItems.ARSENAL_BACKPACK_FIRE.get()) {
            return weapon.m_41720_() == ArsenalItems.FIRE_BLADE.get();
        }
        // Any other backpack item pairs with nothing.
        return false;
    }
}
