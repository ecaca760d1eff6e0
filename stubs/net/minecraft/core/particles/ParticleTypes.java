// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123749_ = new ParticleOptions() {};
    public static final ParticleOptions f_123798_ = new ParticleOptions() {};
    public static final ParticleOptions f_123813_ = new ParticleOptions() {};
}
