/*
 * Defines a single-stack food item that, when a player finishes eating it on the server, removes
 * one randomly chosen non-beneficial effect, grants 90 seconds of regeneration and yields a bowl.
 * The nutrition values come from the item properties. The parent finishing logic runs first, and
 * its result decides whether the bowl replaces the stack or is added to the inventory.
 */
package com.zenvatra.Quartz_Enhanced.init;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class Quartz_Honey_Pudding extends Item {

    // 生命恢复效果的持续时间（刻），90秒
    private static final int REGEN_TICKS = 20 * 90;

    // 基本食物值
    private static final int NUTRITION = 6;       // 食物值，比蜂蜜多一点
    private static final float SATURATION_MOD = 0.8F; // 饱和度

    /**
     * 构造函数，设置物品基本属性
     */
    public Quartz_Honey_Pudding() {
        super(new Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(NUTRITION)
                        .m_38758_(SATURATION_MOD)
                        .m_38767_())
                .m_41487_(1)); // 设置堆叠数量为1，布丁一般不堆叠
    }

    /**
     * 设置物品使用动画
     */
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT; // 使用食用动画
    }

    /**
     * 设置使用持续时间（与原版药水相同，32刻）
     */
    @Override
    public int m_8105_(ItemStack stack) {
        // 32 ticks is 1.6 seconds of eating.
        return 32;
    }

    /**
     * 物品被使用完毕时调用
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // 调用默认行为
        ItemStack resultStack = super.m_5922_(stack, level, entity);

        // Client calls and non-player entities skip all of this and get the parent result.
        if (entity instanceof Player player && !level.f_46443_) {
            // 随机移除1种负面效果
            List<MobEffect> harmfulEffects = player.m_21220_().stream()
                    .map(MobEffectInstance::m_19544_)
                    .filter(effect -> !effect.m_19486_()) // 筛选出负面效果
                    .toList();

            // With no such effect nothing is removed and no random number is drawn.
            if (!harmfulEffects.isEmpty()) {
                // The index is a random int below the list size; with 3 matching effects it is 0,
                // 1 or 2. The filter keeps every effect whose m_19486_ check is false, not only
                // clearly harmful ones.
                MobEffect randomEffect = harmfulEffects.get(player.m_217043_().m_188503_(harmfulEffects.size()));
                player.m_21195_(randomEffect);

            }

            // 给予生命恢复效果，持续90秒，等级0对应原版的I级
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, REGEN_TICKS, 0));

            // 如果是创造模式玩家不消耗物品
            if (player.m_7500_()) return stack;

            // 食用后留下碗
            if (resultStack.m_41619_()) {
                // The bowl replaces a stack the parent has emptied.
                return new ItemStack(Items.f_42399_); // 返回碗
            } else {
                // 如果resultStack不为空，尝试将碗放入玩家背包，如果背包满了则掉落
                if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42399_))) {
                    // When the parent left items in the stack, the bowl cannot take the hand slot,
                    // so it goes to the inventory or is dropped beside the player.
                    player.m_36176_(new ItemStack(Items.f_42399_), false);
                }
                return resultStack;
            }
        }

        // Non-player entities and client calls get the parent result, with no bowl.
        return resultStack;
    }

}
