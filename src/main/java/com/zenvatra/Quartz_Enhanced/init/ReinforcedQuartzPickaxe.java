/*
 * Defines a pickaxe item with its own anonymous Tier, whose repair ingredient is read from
 * ModItems whenever m_6282_ is called. The constructor hands that tier, 0 and -2.8F to PickaxeItem
 * and sets m_41503_ to 1796, equal to the tier's m_6609_ value. On a hit, m_7579_ may first deal
 * an extra fixed 18 to the target and then defers to the parent, and m_7373_ adds one translated
 * tooltip line.
 */
package com.zenvatra.Quartz_Enhanced.init;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReinforcedQuartzPickaxe extends PickaxeItem {
    /**
     * One shared static object for all instances; the ingredient is resolved through get() only
     * when m_6282_ runs, not when this class is loaded.
     */
    public static final Tier QUARTZ_PICKAXE_TIER = new Tier() {
        @Override public int m_6609_() { return 1796; }
        @Override public float m_6624_() { return 9.0F; }
        @Override public float m_6631_() { return 5.0f; }
        @Override public int m_6604_() { return 3; }
        @Override public int m_6601_() { return 10; }
        @NotNull @Override public Ingredient m_6282_() {
            return Ingredient.m_43929_(ModItems.REINFORCED_QUARTZ_INGOT.get());
        }
    };

    public ReinforcedQuartzPickaxe() {
        super(QUARTZ_PICKAXE_TIER, 0, -2.8F,
                new Item.Properties().m_41503_(1796));
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Both conditions are needed: m_41773_ must reach m_41776_ minus one, and the attacker
        // must be a Player, because the source is built from it. If m_41776_ gives 1796, the extra
        // 18 applies once m_41773_ is 1795 or more.
        if (stack.m_41773_() >= stack.m_41776_() - 1 && attacker instanceof Player player) {
            target.m_6469_(target.m_269291_().m_269075_(player), 18f);
        }
        // Whatever the branch did, the parent's result is returned, so normal hit handling always
        // follows.
        return super.m_7579_(stack, target, attacker);
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Goes after the parent's lines; the text is the language entry for this key, the same key
        // the other tools of this set use.
        tooltipComponents.add(Component.m_237115_("tooltip.quartz_enhanced.reinforced_quartz_damage"));
    }
}
