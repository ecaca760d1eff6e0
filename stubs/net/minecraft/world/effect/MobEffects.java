// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.effect;

/**
 * Only six of the game's effects exist here.
 */
public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed", true);
    public static final MobEffect f_19598_ = new MobEffect("haste", true);
    public static final MobEffect f_19605_ = new MobEffect("regeneration", true);
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance", true);
    public static final MobEffect f_19604_ = new MobEffect("nausea", false);
    public static final MobEffect f_19612_ = new MobEffect("hunger", false);
}
