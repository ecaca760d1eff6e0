// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42590_ = new Item(new Item.Properties());
    public static final Item f_42399_ = new Item(new Item.Properties());
}
