// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Boolean> booleans = new HashMap<>();

    public boolean m_128471_(String key) {
        return booleans.getOrDefault(key, false);
    }

    public void m_128379_(String key, boolean value) {
        booleans.put(key, value);
    }
}
