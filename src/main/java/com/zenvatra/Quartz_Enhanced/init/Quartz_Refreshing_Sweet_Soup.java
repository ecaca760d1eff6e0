/*
 * Defines an edible item whose food data, with two potion effects attached, is built once into a
 * static FoodProperties and handed to Item.Properties in the constructor. When use finishes,
 * m_5922_ lets the parent class act first and then chooses which stack to hand back based on who
 * used it.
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
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class Quartz_Refreshing_Sweet_Soup extends Item {
    // 食物属性：回复6点饥饿值，并附带两个药水效果（1分钟与1分30秒）
    private static final FoodProperties SOUP_FOOD = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.3f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 1200, 0), 1.0f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19598_, 1800, 0), 1.0f)
            .m_38767_();

    public Quartz_Refreshing_Sweet_Soup() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41489_(SOUP_FOOD));
    }

    @NotNull
    @Override
    public ItemStack m_5922_(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entity) {
        // Called before the check so the parent's handling runs for every entity; its returned
        // stack is ignored.
        super.m_5922_(stack, level, entity);

        // 创造模式的玩家保留原物品，其余情况返回碗
        if (entity instanceof Player player && player.m_150110_().f_35937_) {
            return stack;
        }
        // Reached by any non-player entity and by any player whose flag is false.
        return new ItemStack(Items.f_42399_);
    }
}
