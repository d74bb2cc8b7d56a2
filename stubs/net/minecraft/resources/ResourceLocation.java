// Minecraft stand-in.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;
    /**
     * Unlike Minecraft, invalid characters are not rejected.
     */
    public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && id.equals(r.id); }
    public int hashCode() { return id.hashCode(); }
}
