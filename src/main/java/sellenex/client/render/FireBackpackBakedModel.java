/*
 * Wraps the fire backpack's empty item model and swaps in the loaded model per stack. The
 * item-overrides object returned by the overridden method checks each stack with
 * hasLoadedFireBlade and returns loadedModel or emptyModel. All other model calls go to the empty
 * model through the wrapper.
 */
package sellenex.client.render;

import sellenex.item.ArsenalBackpackItem;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.model.BakedModelWrapper;

public class FireBackpackBakedModel extends BakedModelWrapper<BakedModel> {
    private final ItemOverrides overrides;

    public FireBackpackBakedModel(BakedModel emptyModel, BakedModel loadedModel) {
        super(emptyModel);
        this.overrides = new ItemOverrides() {
            public BakedModel m_173464_(BakedModel model, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
                // Model, level, entity and seed are ignored, so the choice rests only on the
                // stack's contents.
                return ArsenalBackpackItem.hasLoadedFireBlade(stack) ? loadedModel : emptyModel;
            }
        };
    }

    public ItemOverrides m_7343_() {
        return this.overrides;
    }
}
