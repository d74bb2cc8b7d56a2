/*
 * Gives placed fire backpacks a Mekanism gas-handler capability and makes them produce and push
 * gas on the server. Each attach stores the block entity and its handler in a shared weak map.
 * Once per level tick, the tick handler walks that map. For each backpack in the ticking level it
 * reads the gas mode from the first enabled gas selector upgrade, generates gas, and pushes up to
 * a per-tick budget to its neighbours. The push first goes through Mekanism's sided emit; if
 * nothing is taken, it offers the gas to each neighbour's unsided capability.
 */
package sellenex.compat.mekanism;

import sellenex.SelleNexMod;
import sellenex.init.ArsenalBlocks;
import sellenex.upgrade.GasSelectorUpgradeItem;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import mekanism.api.Action;
import mekanism.api.chemical.gas.GasStack;
import mekanism.api.chemical.gas.IGasHandler;
import mekanism.common.capabilities.Capabilities;
import mekanism.common.util.ChemicalUtil;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackBlockEntity;

@Mod.EventBusSubscriber(modid = "backpack_arsenal")
public class FireBackpackGasEvents {
    private static final ResourceLocation KEY = new ResourceLocation("backpack_arsenal", "fire_backpack_gas");
    /**
     * Weak keys let block entities drop out once they are garbage collected. The synchronized
     * wrapper is needed because attach and tick both change the map, and tick also locks it while
     * iterating.
     */
    private static final Map<BlockEntity, FireBackpackGasHandler> TRACKED = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Each logging flag is set once and never reset, so only the first attach and the first
     * transfer are logged.
     */
    private static boolean loggedFirstAttach;
    private static boolean loggedFirstTransfer;

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<BlockEntity> event) {
        BlockEntity be = event.getObject();
        // Compares the block in the block entity's state, so other backpack blocks never get a gas
        // handler.
        if (be.m_58900_().m_60734_() != ArsenalBlocks.ARSENAL_BACKPACK_FIRE_BLOCK.get()) {
            return;
        }
        if (be instanceof BackpackBlockEntity backpackBe) {
            // The handler reads the backpack stack through the supplier each time, so its gas
            // amount and mode live in that stack's NBT.
            FireBackpackGasHandler handler = new FireBackpackGasHandler(() -> backpackBe.getBackpackWrapper().getBackpack());
            // One LazyOptional serves every side. Invalidating it through the listener cuts off
            // holders when the capability is invalidated.
            LazyOptional<IGasHandler> optional = LazyOptional.of(() -> handler);
            ICapabilityProvider provider = new ICapabilityProvider() {
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == Capabilities.GAS_HANDLER ? optional.cast() : LazyOptional.empty();
                }
            };
            event.addCapability(KEY, provider);
            event.addListener(optional::invalidate);
            // Tracking is what makes the tick loop generate gas. The capability alone only lets
            // neighbours query or extract.
            TRACKED.put(be, handler);
            if (!loggedFirstAttach) {
                loggedFirstAttach = true;
                SelleNexMod.LOGGER.info("[backpack_arsenal] Fire backpack gas generator attached at {}", be.m_58899_());
            }
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.LevelTickEvent event) {
        // Works once per level at the END phase and skips levels whose f_46443_ flag is set. The
        // cheap isEmpty check avoids taking the lock when nothing is tracked.
        if (event.phase != TickEvent.Phase.END || event.level.f_46443_ || TRACKED.isEmpty()) {
            return;
        }
        // Iterating a Collections.synchronizedMap view requires holding the map's lock by hand.
        synchronized (TRACKED) {
            Iterator<Map.Entry<BlockEntity, FireBackpackGasHandler>> iterator = TRACKED.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<BlockEntity, FireBackpackGasHandler> entry = iterator.next();
                BlockEntity source = entry.getKey();
                // Entries whose block entity reports m_58901_ are pruned here, so removed
                // backpacks stop generating.
                if (source == null || source.m_58901_()) {
                    iterator.remove();
                    continue;
                }
                // The event fires for every level, so skipping other levels' entries makes each
                // backpack tick once per game tick.
                if (source.m_58904_() != event.level) {
                    continue;
                }
                FireBackpackGasHandler gas = entry.getValue();
                // The mode is applied before generating, because a mode change empties the tank
                // and the new gas must start from zero.
                gas.setMode(selectedMode(source));
                gas.generate(FireBackpackGasHandler.GENERATE_PER_TICK);
                push(source, gas);
            }
        }
    }

    private static void push(BlockEntity source, FireBackpackGasHandler gas) {
        if (gas.getStored() <= 0L || source.m_58904_() == null) {
            return;
        }
        // The offer is capped per tick. For example, 150 stored offers 150, while 5000 stored
        // offers 200.
        long budget = Math.min(gas.getStored(), FireBackpackGasHandler.MAX_OUTPUT_PER_TICK);
        GasStack offered = new GasStack(gas.getGas(), budget);
        // Offers the stack on all six sides at once and returns the amount the network took.
        long sent = ChemicalUtil.emit(EnumSet.allOf(Direction.class), offered, source);
        if (sent == 0L) {
            // Fall back to neighbors that only expose an unsided gas capability
            sent = pushToUnsidedNeighbors(source, gas, budget);
        }
        // Only the amount actually sent is removed from the tank, after the transfer, so refused
        // gas stays stored.
        if (sent > 0L) {
            gas.extractChemical(sent, Action.EXECUTE);
            if (!loggedFirstTransfer) {
                loggedFirstTransfer = true;
                SelleNexMod.LOGGER.info("[backpack_arsenal] Fire backpack emitted {} mB of {} into Mekanism network", sent, gas.getMode());
            }
        }
    }

    /**
     * Visits the neighbours in Direction.values() order and offers each one whatever budget is
     * left, simulating before executing. It returns the total taken. For example, with a budget of
     * 200, if one neighbour takes 120 and the next takes 80, the loop stops early and 200 is
     * returned.
     */
    private static long pushToUnsidedNeighbors(BlockEntity source, FireBackpackGasHandler gas, long budget) {
        if (source.m_58904_() == null) {
            return 0L;
        }
        long remainingBudget = budget;
        for (Direction direction : Direction.values()) {
            if (remainingBudget <= 0L) {
                break;
            }
            BlockEntity neighbor = source.m_58904_().m_7702_(source.m_58899_().m_121945_(direction));
            if (neighbor != null) {
                LazyOptional<IGasHandler> optional = neighbor.getCapability(Capabilities.GAS_HANDLER, null);
                if (optional.isPresent()) {
                    long offerAmount = remainingBudget;
                    // A one-element array lets the lambda report the accepted amount, since a
                    // lambda cannot assign a local variable.
                    long[] accepted = {0L};
                    optional.ifPresent(handler -> {
                        GasStack stack = new GasStack(gas.getGas(), offerAmount);
                        GasStack simulated = handler.insertChemical(stack, Action.SIMULATE);
                        // The simulated remainder is what would be refused. For example, offering
                        // 200 with a remainder of 80 gives canAccept 120.
                        long canAccept = offerAmount - (simulated.isEmpty() ? 0L : simulated.getAmount());
                        if (canAccept <= 0L) {
                            return;
                        }
                        GasStack remainder = handler.insertChemical(new GasStack(gas.getGas(), canAccept), Action.EXECUTE);
                        // Subtracts any remainder from the real insert, so only gas actually
                        // inserted counts against the budget.
                        accepted[0] = canAccept - (remainder.isEmpty() ? 0L : remainder.getAmount());
                    });
                    remainingBudget -= accepted[0];
                }
            }
        }
        return budget - remainingBudget;
    }

    /**
     * Returns the mode of the first enabled gas selector upgrade. It falls back to ETHENE when
     * none is enabled, when the block entity is not a backpack, or when reading the upgrades
     * throws.
     */
    private static GasSelectorUpgradeItem.Mode selectedMode(BlockEntity be) {
        if (be instanceof BackpackBlockEntity backpackBe) {
            try {
                for (GasSelectorUpgradeItem.Wrapper wrapper : backpackBe.getBackpackWrapper().getUpgradeHandler().getTypeWrappers(GasSelectorUpgradeItem.TYPE)) {
                    if (wrapper != null && wrapper.isEnabled()) {
                        return wrapper.getMode();
                    }
                }
            } catch (Throwable e) {
                return GasSelectorUpgradeItem.Mode.ETHENE;
            }
            return GasSelectorUpgradeItem.Mode.ETHENE;
        } else {
            return GasSelectorUpgradeItem.Mode.ETHENE;
        }
    }
}
