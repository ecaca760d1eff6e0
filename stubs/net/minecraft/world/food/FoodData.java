// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.food;

/**
 * No exhaustion or tick here, so food never drains.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int m_38702_() {
        return foodLevel;
    }

    public void m_38705_(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void eat(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturation = Math.min(saturation + nutrition * saturationModifier * 2.0F, foodLevel);
    }
}
