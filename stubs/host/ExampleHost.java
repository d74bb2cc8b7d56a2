// Does the host's part: starts the mod, adds block entities and ticks, as Forge would.
package host;

import sellenex.SelleNexMod;
import sellenex.compat.mekanism.FireBackpackGasEvents;
import sellenex.item.FireBackpackItem;

import mekanism.common.tile.TileEntityGasTank;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.*;

public class ExampleHost {
    public static <T extends BlockEntity> T add(Level level, T blockEntity) {
        // Calls the handler directly; Forge posts this event to every subscriber on its bus.
        FireBackpackGasEvents.attach(new AttachCapabilitiesEvent<>(level.setBlockEntity(blockEntity)));
        return blockEntity;
    }

    public static void tick(Level level, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            // Forge also fires a START phase each tick.
            FireBackpackGasEvents.tick(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
    }

    public static void main(String[] args) {
        new SelleNexMod();
        Level level = new Level(false);
        TileEntityGasTank tank = add(level, new TileEntityGasTank(new BlockPos(1, 0, 0), false));
        FireBackpackItem backpack = sellenex.init.ArsenalItems.ARSENAL_BACKPACK_FIRE.get();
        add(level, backpack.place(level, new BlockPos(0, 0, 0), new ItemStack(backpack)));
        tick(level, 100);
        System.out.println("Tank: " + tank.getChemicalInTank(0));
    }
}
