/*
 * When a player takes non-projectile damage from a living attacker, sums a bonus for each
 * armour-type slot holding a ModArmorItem whose remaining durability has fallen below its
 * material's threshold. It then deals that total back to the attacker. Pieces are judged one by
 * one, so mixed materials add their own bonuses. The returned hit uses a damage source taken from
 * the attacker's damage sources with the player passed in.
 */
package com.zenvatra.Quartz_Enhanced.events;

import com.zenvatra.Quartz_Enhanced.item.ModArmorItem;
import com.zenvatra.Quartz_Enhanced.item.ModArmorMaterials;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 石英铠甲特殊效果事件处理器
 * 当玩家穿戴石英铠甲，且其耐久度低于某个阈值时，会对攻击者造成额外伤害
 */
@Mod.EventBusSubscriber(modid = "quartz_enhanced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModArmorCombatEvents {

    /**
     * 当实体受到伤害时触发
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // 检查受害者是否是玩家
        if (!(event.getEntity() instanceof Player player)) {
            // Only players return damage; other living entities wearing this armour get nothing.
            return;
        }

        // 忽略弹射物造成的伤害
        if (event.getSource().m_7640_() instanceof Projectile) {
            // The direct source is tested, so a projectile hit ends handling even when a living
            // mob fired it.
            return;
        }

        // 忽略特定类型的伤害
        if (event.getSource().m_276093_(DamageTypes.f_268515_)) {
            return;
        }

        // 获取攻击者
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) {
            // The causing entity must be living to receive the returned damage; sources with no
            // such cause end here.
            return;
        }

        // 计算玩家穿戴的所有石英装备提供的额外伤害
        float totalReflectDamage = 0.0F;

        // 检查玩家穿戴的所有装备
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Hand slots fail this type test, so only armour slots can contribute.
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                ItemStack armorStack = player.m_6844_(slot);

                // 检查是否是我们的自定义盔甲
                if (armorStack.m_41720_() instanceof ModArmorItem modArmor) {
                    // Remaining durability is maximum damage minus current damage. For example,
                    // maximum 400 and damage 350 leave 50, which qualifies under a threshold of 60
                    // but not under 50, since the test is strict.
                    ModArmorMaterials material = modArmor.getModMaterial();

                    // 计算装备的剩余耐久度
                    int remainingDurability = armorStack.m_41776_() - armorStack.m_41773_();

                    // 检查装备耐久度是否低于阈值
                    if (remainingDurability < material.getEffectDurabilityThreshold()) {
                        // 累加所有装备的额外伤害
                        totalReflectDamage += material.getBonusAttackDamage();
                    }
                }
            }
        }

        // 如果累计伤害大于0，对攻击者造成额外伤害
        if (totalReflectDamage > 0.0F) {
            // Nothing is sent when no piece qualifies. Two qualifying pieces with a bonus of 2.0
            // each send 4.0 in a single hit.
            attacker.m_6469_(attacker.m_269291_().m_269374_(player), totalReflectDamage);
        }
    }
}
