// Stand-in for Minecraft 1.20.1 with Forge 47: a plain replacement, not the game.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    final int maxDamage;
    private final int maxStackSize;
    private final FoodProperties food;

    public Item(Properties properties) {
        maxDamage = properties.durability;
        maxStackSize = properties.maxStackSize;
        food = properties.food;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** A food is eaten here: food, saturation, each effect by its chance; the stack shrinks unless the eater is creative. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            if (entity instanceof Player player) {
                player.m_36324_().eat(food.nutrition, food.saturationModifier);
            }
            for (FoodProperties.Effect effect : food.effects) {
                if (!level.f_46443_ && entity.m_217043_().m_188501_() < effect.probability()) {
                    entity.m_7292_(effect.effect().get());
                }
            }
            if (!(entity instanceof Player player && player.m_7500_())) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return food != null ? UseAnim.EAT : UseAnim.NONE;
    }

    public int m_8105_(ItemStack stack) {
        // Every food takes 32 ticks here; the game uses 16 for fast foods.
        return food != null ? 32 : 0;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food == null) {
            return new InteractionResultHolder<>("pass");
        }
        // Eating starts here even at full hunger; the game refuses unless the food may always be
        // eaten.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean m_8120_(ItemStack stack) {
        return maxStackSize == 1 && maxDamage > 0;
    }

    public int m_6473_() {
        return 0;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public static class Properties {
        private FoodProperties food;
        private int maxStackSize = 64;
        private int durability;

        /**
         * Rarity is ignored here.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /**
         * Fire resistance is not recorded here.
         */
        public Properties m_41486_() {
            return this;
        }

        public Properties m_41503_(int durability) {
            this.durability = durability;
            this.maxStackSize = 1;
            return this;
        }
    }
}
