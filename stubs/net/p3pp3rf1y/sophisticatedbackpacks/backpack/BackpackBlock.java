// Sophisticated Backpacks replacement.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import net.minecraft.world.level.block.Block;

public class BackpackBlock extends Block { }
