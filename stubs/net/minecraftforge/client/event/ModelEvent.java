// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public class ModelEvent {
    public record RegisterAdditional(Consumer<ResourceLocation> bakery) {
        public void register(ResourceLocation model) { bakery.accept(model); }
    }
    public record ModifyBakingResult(Map<ResourceLocation, BakedModel> getModels) { }
}
