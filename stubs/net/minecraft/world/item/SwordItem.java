// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, 1, properties);
    }
}
