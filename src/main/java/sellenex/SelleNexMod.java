/*
 * Forge constructs this class through the @Mod annotation, and the test also builds it directly.
 * It hands the mod event bus to the block and item deferred registers so that their entries get
 * registered. Both registers repeat MODID as a literal string.
 */
package sellenex;

import sellenex.init.ArsenalBlocks;
import sellenex.init.ArsenalItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(SelleNexMod.MODID)
public class SelleNexMod {
    public static final String MODID = "backpack_arsenal";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    public SelleNexMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ArsenalBlocks.BLOCKS.register(modBus);
        ArsenalItems.ITEMS.register(modBus);
    }
}
