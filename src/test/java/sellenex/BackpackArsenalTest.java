/*
 * Drives the mod through ExampleHost and stub libraries. It covers placing a backpack and getting
 * its item back, the fire backpack's gas output to neighbouring tanks, the fire backpack's model
 * swap, and which blades pair with which backpacks.
 */
package sellenex;

import sellenex.client.render.FireBackpackModelOverride;
import sellenex.item.ArsenalBackpackItem;

import java.util.*;

import mekanism.api.chemical.gas.GasStack;
import mekanism.common.tile.TileEntityGasTank;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ModelEvent;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;

import org.junit.jupiter.api.Test;

import static host.ExampleHost.*;
import static mekanism.common.registries.MekanismGases.*;
import static org.junit.jupiter.api.Assertions.*;
import static sellenex.init.ArsenalItems.*;
import static sellenex.util.ArsenalWeaponPair.*;

class BackpackArsenalTest {
    static {
        // Runs once before any test. The registers only create the map that RegistryObject.get
        // fills once register(bus) has run.
        new SelleNexMod();
    }

    /**
     * A server-side level, new for every test because JUnit makes one instance per test method.
     */
    private final Level level = new Level(false);

    @Test
    void backpackItemsPlaceBlocksThatGiveThemBack() {
        for (ArsenalBackpackItem item : List.of(ARSENAL_BACKPACK_FIRE.get(), ARSENAL_BACKPACK_ELECTRON.get())) {
            // The placed entity's state leads to its block, whose m_5456_ must give back this same
            // item instance.
            assertSame(item, item.place(level, new BlockPos(0, 0, 0), new ItemStack(item)).m_58900_().m_60734_().m_5456_());
        }
    }

    @Test
    void fireBackpackMakesSelectedGasForSidedThenUnsidedNeighboursUntilRemoved() {
        ItemStack stack = new ItemStack(ARSENAL_BACKPACK_FIRE.get());
        stack.m_41784_().m_128356_("SelleNexHydrogen", 70000L);
        BackpackBlockEntity backpack = add(level, ARSENAL_BACKPACK_FIRE.get().place(level, new BlockPos(0, 0, 0), stack));
        // false exposes this tank's gas handler on every side, so a directional push can fill it.
        TileEntityGasTank sided = add(level, new TileEntityGasTank(new BlockPos(1, 0, 0), false));
        tick(level, 1);
        assertEquals(63800L, stack.m_41783_().m_128454_("SelleNexGasAmount"));
        ItemStack selector = new ItemStack(GAS_SELECTOR_HYDROGEN_CHLORIDE.get());
        // From here the selector asks for hydrogen chloride. The tank refuses any gas type other
        // than the one it already holds, which is why the sided tank ends with ethene only.
        backpack.getBackpackWrapper().getUpgradeHandler().setStackInSlot(0, selector);
        tick(level, 1);
        add(level, backpack);
        tick(level, 1);
        assertEquals(40L, stack.m_41783_().m_128454_("SelleNexGasAmount"));
        // true offers the handler only for a null side, so this tank is reachable only through an
        // unsided query, never through ChemicalUtil.emit.
        TileEntityGasTank unsided = add(level, new TileEntityGasTank(new BlockPos(-1, 0, 0), true));
        tick(level, 1);
        backpack.setRemoved();
        tick(level, 1);
        assertEquals(new GasStack(HYDROGEN_CHLORIDE, 60L), unsided.getChemicalInTank(0));
        assertEquals(new GasStack(ETHENE, 200L), sided.getChemicalInTank(0));
        List<Component> tooltip = new ArrayList<>();
        selector.m_41720_().m_7373_(selector, level, tooltip, null);
        assertEquals(List.of(new Component("item.backpack_arsenal.gas_selector.tooltip", ChatFormatting.GRAY)), tooltip);
    }

    @Test
    void fireBackpackIsDrawnLoadedOnlyWithAFireBladeInside() {
        // Two lambdas are two distinct objects, so assertSame can tell which model was picked.
        BakedModel empty = () -> null;
        BakedModel loaded = () -> null;
        ResourceLocation key = new ModelResourceLocation("backpack_arsenal", "arsenal_backpack_fire", "inventory");
        Map<ResourceLocation, BakedModel> models = new HashMap<>(Map.of(key, empty));
        FireBackpackModelOverride.modifyModels(new ModelEvent.ModifyBakingResult(models));
        assertSame(empty, models.get(key));
        // Every location registered here is mapped to loaded, so the following modifyModels can
        // make key's model pick between empty and loaded according to the backpack's contents.
        FireBackpackModelOverride.registerAdditional(new ModelEvent.RegisterAdditional(location -> models.put(location, loaded)));
        FireBackpackModelOverride.modifyModels(new ModelEvent.ModifyBakingResult(models));
        BakedModel model = models.get(key);
        ItemStack backpack = new ItemStack(ARSENAL_BACKPACK_FIRE.get());
        // fromStack keys on the stack object, so this write reaches the inventory that the model
        // checks.
        BackpackWrapper.fromStack(backpack).getInventoryHandler().setStackInSlot(0, new ItemStack(VOLTAIC_BLADE.get()));
        assertSame(empty, model.m_7343_().m_173464_(model, backpack, null, null, 0));
        BackpackWrapper.fromStack(backpack).getInventoryHandler().setStackInSlot(1, new ItemStack(FIRE_BLADE.get()));
        assertSame(loaded, model.m_7343_().m_173464_(model, backpack, null, null, 0));
    }

    @Test
    void eachBladePairsWithItsOwnBackpackOnly() {
        ItemStack fireBlade = new ItemStack(FIRE_BLADE.get());
        ItemStack voltaicBlade = new ItemStack(VOLTAIC_BLADE.get());
        ItemStack fire = new ItemStack(ARSENAL_BACKPACK_FIRE.get());
        ItemStack electron = new ItemStack(ARSENAL_BACKPACK_ELECTRON.get());
        assertTrue(isSupportedWeapon(fireBlade) && isSupportedWeapon(voltaicBlade) && !isSupportedWeapon(fire) && !isSupportedWeapon(ItemStack.EMPTY));
        assertTrue(matches(electron, voltaicBlade) && matches(fire, fireBlade));
        // A blade paired with itself, a crossed pair and an empty blade all fail.
        assertFalse(matches(electron, fireBlade) || matches(fire, voltaicBlade) || matches(fireBlade, fireBlade) || matches(fire, ItemStack.EMPTY));
    }
}
