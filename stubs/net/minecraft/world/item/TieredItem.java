// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

/** The shared part of swords and digging tools: attack damage and wear per hit. */
public class TieredItem extends Item {
    public final float attackDamage;
    private final int wearPerHit;

    TieredItem(Tier tier, float attackDamage, int wearPerHit, Properties properties) {
        super(properties);
        this.attackDamage = attackDamage + tier.m_6631_();
        this.wearPerHit = wearPerHit;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.wear(wearPerHit);
        return true;
    }
}
