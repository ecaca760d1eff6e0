// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50333_ = new Block(new BlockBehaviour.Properties(0.8F));
}
