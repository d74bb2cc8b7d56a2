/*
 * Client-side handlers on the mod event bus that set up the fire backpack's two-state item model.
 * The loaded model is registered as an extra model so it gets baked even though no item points at
 * it. After baking, the backpack's inventory model is replaced by a FireBackpackBakedModel that
 * wraps both. If either baked model is missing, a warning logs which ones were found and the
 * original model stays in place.
 */
package sellenex.client.render;

import sellenex.SelleNexMod;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "backpack_arsenal", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FireBackpackModelOverride {
    private static final ResourceLocation LOADED = new ResourceLocation("backpack_arsenal", "item/arsenal_backpack_fire_loaded");

    @SubscribeEvent
    public static void registerAdditional(ModelEvent.RegisterAdditional event) {
        // Without this registration the loaded model would be absent from the baking result, and
        // modifyModels would log its warning and skip the swap.
        event.register(LOADED);
    }

    @SubscribeEvent
    public static void modifyModels(ModelEvent.ModifyBakingResult event) {
        Map<ResourceLocation, BakedModel> models = event.getModels();
        ModelResourceLocation itemKey = new ModelResourceLocation("backpack_arsenal", "arsenal_backpack_fire", "inventory");
        BakedModel empty = models.get(itemKey);
        BakedModel loaded = models.get(LOADED);
        if (empty == null || loaded == null) {
            SelleNexMod.LOGGER.warn("Fire backpack model switch unavailable: empty={}, loaded={}", empty != null, loaded != null);
            return;
        }
        models.put(itemKey, new FireBackpackBakedModel(empty, loaded));
    }
}
