// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.effect;

public class MobEffect {
    public final String name;
    private final boolean beneficial;

    public MobEffect(String name, boolean beneficial) {
        this.name = name;
        this.beneficial = beneficial;
    }

    public boolean m_19486_() {
        return beneficial;
    }
}
