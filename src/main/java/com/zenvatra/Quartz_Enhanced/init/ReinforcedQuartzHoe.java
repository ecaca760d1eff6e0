/*
 * Defines a hoe item with its own anonymous Tier, whose repair ingredient is fetched from ModItems
 * each time m_6282_ is called. The constructor passes that tier with -3 and 0.0F to HoeItem and
 * sets m_41503_ to 1796, the same number the tier's m_6609_ returns. On a hit, m_7579_ may deal an
 * extra fixed 3 to the target before the parent's handling, and m_7373_ adds one translated
 * tooltip line.
 */
package com.zenvatra.Quartz_Enhanced.init;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReinforcedQuartzHoe extends HoeItem {
    /**
     * Static and public, so all instances share this object; the ingredient lookup through get()
     * happens on each call, not at class load.
     */
    public static final Tier QUARTZ_HOE_TIER = new Tier() {
        @Override public int m_6609_() { return 1796; }
        @Override public float m_6624_() { return 9.0F; }
        @Override public float m_6631_() { return 3.0f; }
        @Override public int m_6604_() { return 3; }
        @Override public int m_6601_() { return 10; }
        @NotNull @Override public Ingredient m_6282_() {
            return Ingredient.m_43929_(ModItems.REINFORCED_QUARTZ_INGOT.get());
        }
    };

    public ReinforcedQuartzHoe() {
        super(QUARTZ_HOE_TIER, -3, 0.0F,
                new Item.Properties().m_41503_(1796));
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // Fires only when m_41773_ is at least m_41776_ minus one and the attacker is a Player,
        // whose identity goes into the damage source. For example, with m_41776_ at 1796, m_41773_
        // of 1795 or more triggers the extra 3.
        if (stack.m_41773_() >= stack.m_41776_() - 1 && attacker instanceof Player player) {
            target.m_6469_(target.m_269291_().m_269075_(player), 3f);
        }
        // The parent's result is always returned, so the extra damage comes on top of the normal
        // hit handling.
        return super.m_7579_(stack, target, attacker);
    }


    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        // Appended after the parent's lines; the shared key means the same text shows on every
        // tool of this set.
        tooltipComponents.add(Component.m_237115_("tooltip.quartz_enhanced.reinforced_quartz_damage"));
    }
}
