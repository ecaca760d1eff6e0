// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource(DamageTypes.f_268464_, player, player);
    }

    public DamageSource m_269374_(Entity entity) {
        return new DamageSource(DamageTypes.f_268440_, entity, entity);
    }

    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource(DamageTypes.f_268530_, direct, causing);
    }

    /**
     * Ignores the explosion; the game takes both entities from it when it is not null.
     */
    public DamageSource m_269093_(Explosion explosion) {
        return new DamageSource(DamageTypes.f_268565_, null, null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(DamageTypes.f_268566_, mob, mob);
    }
}
