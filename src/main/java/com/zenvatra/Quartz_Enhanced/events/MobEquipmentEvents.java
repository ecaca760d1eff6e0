/*
 * Gives zombies a small chance, scaled by difficulty, of being equipped with reinforced quartz
 * armour pieces and a reinforced quartz sword when they join a server level. A boolean in the
 * zombie's persistent data marks it as handled, so later joins of the same zombie, such as chunk
 * reloads, skip it. Each armour slot and the main hand roll independently. A piece is placed only
 * into an empty slot and gets the same fixed drop chance.
 */
package com.zenvatra.Quartz_Enhanced.events;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 怪物装备事件处理器
 * 为僵尸随机穿戴石英装备
 */
@Mod.EventBusSubscriber(modid = "quartz_enhanced", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobEquipmentEvents {


    // 用于防止加载区块时重复施加效果的标签
    private static final String EQUIPMENT_CHECKED_TAG = "quartz_equipment_applied";
    // 为掉落的装备设置很低的掉落率
    private static final float DEFAULT_DROP_CHANCE = 0.085F;

    /**
     * 当怪物加入世界时触发
     */
    @SubscribeEvent
    public static void onZombieJoinLevel(EntityJoinLevelEvent event) {
        // 检查实体是否在服务端，不处理客户端实体
        if (event.getLevel().m_5776_()) {
            // Client-side joins are ignored, so the rolls and the persistent flag only happen on
            // the server.
            return;
        }

        // 转换为僵尸对象，如果不是僵尸直接返回
        if (!(event.getEntity() instanceof Zombie zombie)) {
            // Any subclass of Zombie also passes this pattern match and can receive the gear.
            return;
        }

        // 检查僵尸是否已经应用过装备，如果是直接返回
        if (zombie.getPersistentData().m_128471_(EQUIPMENT_CHECKED_TAG)) {
            // The flag is written just below, before any roll, so a zombie that wins nothing is
            // still never rolled again.
            return;
        }

        // 标记已处理，防止重复添加
        zombie.getPersistentData().m_128379_(EQUIPMENT_CHECKED_TAG, true);

        // 获取当前游戏难度
        Difficulty difficulty = event.getLevel().m_6436_(zombie.m_20183_()).m_19048_();

        // 基础概率，根据难度调整
        float armorSlotChance;
        // Each chance is compared with a fresh random float per slot, so 0.002F reads as a 0.2%
        // chance for that one slot.
        float swordChance;

        // 根据难度调整装备概率
        switch (difficulty) {
            // With both chances at zero the strict less-than test cannot pass, so the zombie is
            // only flagged.
            case PEACEFUL:
                armorSlotChance = 0.0F;
                swordChance = 0.0F;
                break;
            case EASY:
                armorSlotChance = 0.001F;
                swordChance = 0.002F;
                break;
            case NORMAL:
                armorSlotChance = 0.002F;
                swordChance = 0.005F;
                break;
            // HARD doubles NORMAL's armour chance from 0.002 to 0.004 and raises the sword from
            // 0.005 to 0.008, so at every listed difficulty the sword is likelier than any single
            // armour piece.
            case HARD:
                armorSlotChance = 0.004F;
                swordChance = 0.008F;
                break;
            // Any other difficulty value falls back to no equipment.
            default:
                armorSlotChance = 0.0F;
                swordChance = 0.0F;
        }

        // 随机穿戴装备 - 头盔
        if (zombie.m_217043_().m_188501_() < armorSlotChance &&
                zombie.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
            // The random draw comes first in the condition, so a draw is spent even when the slot
            // is already filled, and existing gear is never replaced.
            zombie.m_8061_(EquipmentSlot.HEAD,
                    new ItemStack(ModItems.REINFORCED_QUARTZ_HELMET.get()));
            // A value of 0.085F means an 8.5% chance that this piece drops, and the same value is
            // used for every slot.
            zombie.m_21409_(EquipmentSlot.HEAD, DEFAULT_DROP_CHANCE);
        }

        // 随机穿戴装备 - 胸甲
        if (zombie.m_217043_().m_188501_() < armorSlotChance &&
                zombie.m_6844_(EquipmentSlot.CHEST).m_41619_()) {
            // Rolls are independent, so at HARD a full four-piece set needs 0.004 to the fourth
            // power, about 2.6 in ten billion zombies.
            zombie.m_8061_(EquipmentSlot.CHEST,
                    new ItemStack(ModItems.REINFORCED_QUARTZ_CHESTPLATE.get()));
            zombie.m_21409_(EquipmentSlot.CHEST, DEFAULT_DROP_CHANCE);
        }

        // 随机穿戴装备 - 护腿
        if (zombie.m_217043_().m_188501_() < armorSlotChance &&
                zombie.m_6844_(EquipmentSlot.LEGS).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.LEGS,
                    new ItemStack(ModItems.REINFORCED_QUARTZ_LEGGINGS.get()));
            zombie.m_21409_(EquipmentSlot.LEGS, DEFAULT_DROP_CHANCE);
        }

        // 随机穿戴装备 - 靴子
        if (zombie.m_217043_().m_188501_() < armorSlotChance &&
                zombie.m_6844_(EquipmentSlot.FEET).m_41619_()) {
            zombie.m_8061_(EquipmentSlot.FEET,
                    new ItemStack(ModItems.REINFORCED_QUARTZ_BOOTS.get()));
            zombie.m_21409_(EquipmentSlot.FEET, DEFAULT_DROP_CHANCE);
        }

        // 随机配备武器
        if (zombie.m_217043_().m_188501_() < swordChance &&
                zombie.m_6844_(EquipmentSlot.MAINHAND).m_41619_()) {
            // The weapon uses swordChance rather than armorSlotChance, for example 0.5% at NORMAL.
            zombie.m_8061_(EquipmentSlot.MAINHAND,
                    new ItemStack(ModItems.REINFORCED_QUARTZ_SWORD.get()));
            zombie.m_21409_(EquipmentSlot.MAINHAND, DEFAULT_DROP_CHANCE);
        }
    }


}
