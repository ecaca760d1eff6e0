// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    /** consume, fail or pass. */
    public final String result;

    public InteractionResultHolder(String result) {
        this.result = result;
    }

    public static <T> InteractionResultHolder<T> m_19096_(T object) {
        return new InteractionResultHolder<>("consume");
    }

    public static <T> InteractionResultHolder<T> m_19100_(T object) {
        return new InteractionResultHolder<>("fail");
    }
}
