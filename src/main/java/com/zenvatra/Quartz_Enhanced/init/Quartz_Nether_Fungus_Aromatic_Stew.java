/*
 * Defines a single-stack food item giving 7 nutrition, a 0.6 saturation modifier and 2400 ticks
 * (two minutes) of an effect applied with probability 1.0. It is eaten over 32 ticks with the
 * eating animation. When a survival player finishes it on the server, it yields a bowl, either as
 * the returned stack or, when more than one remains, placed in the inventory or dropped.
 */
package com.zenvatra.Quartz_Enhanced.init;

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

public class Quartz_Nether_Fungus_Aromatic_Stew extends Item {
    private static final int NUTRITION = 7;
    private static final float SATURATION_MOD = 0.6F;
    private static final int FIRE_RESIST_TICKS = 2400; // 2分钟 = 2400 ticks

    public Quartz_Nether_Fungus_Aromatic_Stew() {
        super(new Item.Properties()
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(NUTRITION)
                        .m_38758_(SATURATION_MOD)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19607_, FIRE_RESIST_TICKS, 0), 1.0F)
                        .m_38767_())
                .m_41487_(1)); // 设置最大堆叠为1
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The parent result is kept for client calls and non-player entities.
        ItemStack result = super.m_5922_(stack, level, entity);

        if (entity instanceof Player player && !level.f_46443_) {
            // 如果是创造模式不消耗物品
            if (player.m_7500_()) {
                // Creative players keep the original stack and get no bowl.
                return stack;
            }

            // 如果物品堆叠数量大于1，减少一个并添加碗
            if (stack.m_41613_() > 1) {
                stack.m_41774_(1);
                if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42399_))) {
                    player.m_36176_(new ItemStack(Items.f_42399_), false);
                }
                return stack;
            }

            // 堆叠数量为1时正常返回碗
            return new ItemStack(Items.f_42399_);
        }

        // Client calls and non-player entities get the parent result, with no bowl.
        return result;
    }
}
