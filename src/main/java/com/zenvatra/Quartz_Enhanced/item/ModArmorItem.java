/*
 * Armor item that derives both its worn texture path and its tooltip description key from the
 * material's name, so one class serves every piece made from a material. ModItems builds the four
 * reinforced quartz pieces with it. getModMaterial hands callers the enum constant, which carries
 * the material's extra values.
 */
package com.zenvatra.Quartz_Enhanced.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ModArmorItem extends ArmorItem {

    public ModArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    /**
     * Leggings are drawn from layer 2 and every other slot from layer 1. For reinforced_quartz, a
     * chestplate resolves to quartz_enhanced:textures/models/armor/reinforced_quartz_layer_1.png
     * and leggings to reinforced_quartz_layer_2.png.
     */
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // 确定使用哪个图层 (腿部使用 layer_2)
        int layer = (slot == EquipmentSlot.LEGS) ? 2 : 1;

        // 构建纹理路径
        // 格式: "mod_id:textures/models/armor/material_name_layer_X.png"
        return "quartz_enhanced:textures/models/armor/" +
                this.f_40379_.m_6082_()  +
                "_layer_" + layer + ".png";
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // 根据材质名称生成描述文本的 key
        // 例如：reinforced_quartz -> tooltip.quartz_enhanced.armor.reinforced_quartz.desc
        String tooltipKey = "tooltip.quartz_enhanced.armor." + this.f_40379_.m_6082_() + ".desc";
        // The description line is added before the superclass call, so it sits above any lines the
        // superclass then appends to the same list.
        tooltipComponents.add(Component.m_237115_(tooltipKey).m_130940_(ChatFormatting.GRAY));

        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    public ModArmorMaterials getModMaterial() {
        // The cast succeeds only when the item was built with a ModArmorMaterials constant, as all
        // four pieces in ModItems are. Any other ArmorMaterial makes this throw
        // ClassCastException.
        return (ModArmorMaterials) this.f_40379_;
    }
}
