// Minecraft stand-in.
package net.minecraft.client.resources.model;

public class ModelResourceLocation extends net.minecraft.resources.ResourceLocation {
    public ModelResourceLocation(String namespace, String path, String variant) { super(namespace, path + "#" + variant); }
}
