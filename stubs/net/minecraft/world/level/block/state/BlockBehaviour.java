// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public final float strength;

        public Properties(float strength) {
            this.strength = strength;
        }

        /**
         * Copies only strength; the game copies every property.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties(block.properties.strength);
        }
    }
}
