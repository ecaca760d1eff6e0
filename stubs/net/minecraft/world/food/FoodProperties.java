// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public final int nutrition;
    public final float saturationModifier;
    /** Each effect with the chance that eating gives it. */
    public final List<Effect> effects;

    public record Effect(Supplier<MobEffectInstance> effect, float probability) {}

    private FoodProperties(Builder builder) {
        nutrition = builder.nutrition;
        saturationModifier = builder.saturationModifier;
        effects = List.copyOf(builder.effects);
    }

    /**
     * Sets only nutrition, saturation and effects; the game's meat, always-eat and fast flags are
     * absent here.
     */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new Effect(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
