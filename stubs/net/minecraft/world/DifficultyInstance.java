// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty m_19048_() {
        return difficulty;
    }
}
