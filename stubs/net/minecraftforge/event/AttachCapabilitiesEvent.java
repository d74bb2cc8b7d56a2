// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public record AttachCapabilitiesEvent<T extends BlockEntity>(T getObject) {
    /**
     * Key ignored and any earlier provider replaced, unlike Forge.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { getObject.capabilities = provider; }
    public void addListener(Runnable listener) { getObject.onRemoved = listener; }
}
