// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    public final int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect m_19544_() {
        return effect;
    }
}
