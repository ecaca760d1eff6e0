// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent();
}
