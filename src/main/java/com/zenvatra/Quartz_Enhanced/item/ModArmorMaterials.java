/*
 * Enum of armor materials holding the per-material numbers the armor pieces read, including a
 * repair ingredient that is built lazily. Per-piece durability and defense come from two shared
 * arrays indexed by the ArmorItem.Type ordinal. Two extra values are kept beside the ArmorMaterial
 * data and are exposed only through plain getters.
 */
package com.zenvatra.Quartz_Enhanced.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * The repair ingredient is wrapped in a supplier, so the ingot's RegistryObject is read only
     * when the ingredient is requested, after item registration has run, and not when the enum is
     * initialised.
     */
    REINFORCED_QUARTZ("reinforced_quartz", 37, 15,
            SoundEvents.f_11679_, 3.0F, 0.1F,
            () -> Ingredient.m_43929_(ModItems.REINFORCED_QUARTZ_INGOT.get()),
            10 , // 效果耐久阈值
            7.0F) ;      // 附加攻击伤害


    private final String name;
    private final int durabilityMultiplier;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    /**
     * These two fields are not part of ArmorMaterial. Within this enum, they are read only by
     * getEffectDurabilityThreshold and getBonusAttackDamage.
     */
    private final int effectDurabilityThreshold;
    private final float bonusAttackDamage;

    // 护甲耐久基础值数组 [头盔, 胸甲, 腿甲, 靴子]
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    // 护甲防御值数组 [头盔, 胸甲, 腿甲, 靴子]
    private static final int[] DEFENSE_VALUES = {3, 8, 6, 3};

    ModArmorMaterials(String name, int durabilityMultiplier, int enchantmentValue, SoundEvent equipSound,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient,int effectDurabilityThreshold, float bonusAttackDamage) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
        this.effectDurabilityThreshold = effectDurabilityThreshold;
        this.bonusAttackDamage = bonusAttackDamage;
    }

    /**
     * Scales the piece's base value by the multiplier. With REINFORCED_QUARTZ's 37, the helmet
     * gets 11×37=407, the chestplate 592, leggings 555 and boots 481. The array order must match
     * the Type ordinals, or pieces trade values.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) {
        // 根据护甲类型返回对应耐久
        return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
    }

    /**
     * No multiplier is applied here, so every constant in this enum gets the same 3/8/6/3 defense
     * split, whatever its other numbers are.
     */
    @Override
    public int m_7366_(ArmorItem.Type type) {
        // 返回对应护甲类型的防御值
        return DEFENSE_VALUES[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    /**
     * The supplier is called on every request; nothing is cached in this enum.
     */
    @Override
    public Ingredient m_6230_() {
        return repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }

    public int getEffectDurabilityThreshold() {
        return effectDurabilityThreshold;
    }

    public float getBonusAttackDamage() {
        return bonusAttackDamage;
    }
}
