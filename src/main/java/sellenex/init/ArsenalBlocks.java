/*
 * Declares the mod's block deferred register and two backpack block entries. Each block is built
 * from its no-argument constructor when the register fills.
 */
package sellenex.init;

import sellenex.block.ArsenalBackpackBlockElectron;
import sellenex.block.ArsenalBackpackBlockFire;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ArsenalBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "backpack_arsenal");

    /**
     * ArsenalItems passes ::get of this entry, so this block is looked up only when the item asks
     * for it.
     */
    public static final RegistryObject<ArsenalBackpackBlockElectron> ARSENAL_BACKPACK_ELECTRON_BLOCK = BLOCKS.register("arsenal_backpack_electron", ArsenalBackpackBlockElectron::new);
    public static final RegistryObject<ArsenalBackpackBlockFire> ARSENAL_BACKPACK_FIRE_BLOCK = BLOCKS.register("arsenal_backpack_fire", ArsenalBackpackBlockFire::new);
}
