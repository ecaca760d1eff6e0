// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/** Ids to objects and back, in registration order. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<?> key;
    private final Map<String, V> values = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<?> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<?> getRegistryKey() {
        return key;
    }

    /**
     * Ids are plain strings here, where Forge keys entries by ResourceLocation.
     */
    @Override
    public void register(String id, V value) {
        values.put(id, value);
    }

    @Override
    public V getValue(String id) {
        return values.get(id);
    }

    @Override
    public String getKey(V value) {
        for (Map.Entry<String, V> entry : values.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }
}
