/*
 * Defines an axe item with its own anonymous Tier, whose repair ingredient is looked up from
 * ModItems each time m_6282_ is called. The constructor passes that tier plus 0.0F and -3.0F to
 * AxeItem and sets m_41503_ to 1796, matching what the tier's m_6609_ returns. On a hit, m_7579_
 * may deal an extra fixed 30 to the target before the normal handling, and m_7373_ appends one
 * translated tooltip line.
 */
package com.zenvatra.Quartz_Enhanced.init;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReinforcedQuartzAxe extends AxeItem {
    /**
     * Public and static, so every instance shares this one Tier object; the ingredient is resolved
     * through get() at call time, not when the class loads.
     */
    public static final Tier QUARTZ_AXE_TIER = new Tier() {
        @Override public int m_6609_() { return 1796; }
        @Override public float m_6624_() { return 9.0F; }
        @Override public float m_6631_() { return 9.0f; }
        @Override public int m_6604_() { return 3; }
        @Override public int m_6601_() { return 10; }
        @NotNull @Override public Ingredient m_6282_() {
            return Ingredient.m_43929_(ModItems.REINFORCED_QUARTZ_INGOT.get());
        }
    };

    public ReinforcedQuartzAxe() {
        super(QUARTZ_AXE_TIER, 0.0F, -3.0F,
                new Item.Properties().m_41503_(1796));
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Both tests must pass: m_41773_ must be at least m_41776_ minus one, and the attacker
        // must be a Player because the damage source is built from it. For example, if m_41776_
        // gives 1796, the bonus fires once m_41773_ reaches 1795.
        if (stack.m_41773_() >= stack.m_41776_() - 1 && attacker instanceof Player player) {
            target.m_6469_(target.m_269291_().m_269075_(player), 30f);
        }
        // The parent's result is returned in every case, so the bonus adds to the normal hit
        // handling rather than replacing it.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Added after the parent's lines, so it appears last; the shown text comes from the
        // language entry for this key.
        tooltipComponents.add(Component.m_237115_("tooltip.quartz_enhanced.reinforced_quartz_damage"));
    }
}
