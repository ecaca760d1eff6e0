// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, 2, properties);
    }
}
