/*
 * Holds a shared food definition: 1 nutrition, a 1.0 saturation modifier, and two effects applied
 * with probability 1.0 on eating, lasting 600 and 400 ticks (30 and 20 seconds).
 */
package com.zenvatra.Quartz_Enhanced.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class Quartz_Apple {
    // 基本属性
    public static final FoodProperties QUARTZ_APPLE_FOOD = new FoodProperties.Builder()
            .m_38760_(1)  // 恢复1点饥饿值
            .m_38758_(1.0F)  // 提升饱和度
            // 食用后获得30秒反胃效果
            .effect(() -> new MobEffectInstance(MobEffects.f_19604_, 600, 0), 1.0F)
            // 食用后获得20秒饥饿效果
            .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 400, 0), 1.0F)
            .m_38767_();
}
