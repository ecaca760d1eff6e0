// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    /** What a zombie's bare-handed hit deals. */
    public static final float ATTACK_DAMAGE = 3.0F;

    public Zombie(Level level) {
        super(level);
    }
}
