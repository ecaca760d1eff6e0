// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

/**
 * Keys here hold only a bare name, not a registry and location as the game's keys do.
 */
public class DamageTypes {
    public static final ResourceKey<DamageType> f_268515_ = new ResourceKey<>("magic");
    public static final ResourceKey<DamageType> f_268440_ = new ResourceKey<>("thorns");
    public static final ResourceKey<DamageType> f_268464_ = new ResourceKey<>("player_attack");
    public static final ResourceKey<DamageType> f_268530_ = new ResourceKey<>("indirect_magic");
    public static final ResourceKey<DamageType> f_268565_ = new ResourceKey<>("explosion");
    public static final ResourceKey<DamageType> f_268566_ = new ResourceKey<>("mob_attack");
}
