// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** The text as the player reads it. */
    String text();
}
