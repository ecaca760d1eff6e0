// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.damagesource;

public class DamageType {
}
