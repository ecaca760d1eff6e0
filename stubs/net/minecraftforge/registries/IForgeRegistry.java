// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;

public interface IForgeRegistry<V> {
    ResourceKey<?> getRegistryKey();

    void register(String id, V value);

    V getValue(String id);

    String getKey(V value);

    Collection<V> getValues();
}
