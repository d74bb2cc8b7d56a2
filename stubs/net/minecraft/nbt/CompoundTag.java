// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    /**
     * Only Long values read back; Minecraft reads any number.
     */
    public long m_128454_(String key) { return get(key) instanceof Long value ? value : 0L; }
    public String m_128461_(String key) { return get(key) instanceof String value ? value : ""; }
    public void m_128356_(String key, long value) { put(key, value); }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128473_(String key) { remove(key); }
}
