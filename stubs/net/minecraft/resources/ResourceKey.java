// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.resources;

public class ResourceKey<T> {
    public final String location;

    public ResourceKey(String location) {
        this.location = location;
    }
}
