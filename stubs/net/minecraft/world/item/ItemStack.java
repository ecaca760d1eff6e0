// Stand-in for Minecraft 1.20.1: a plain replacement, not the game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public int m_41776_() {
        return item == null ? 0 : item.maxDamage;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41613_() {
        return count;
    }

    /** Wears the stack by the amount; a stack worn to its max damage breaks. */
    public void wear(int amount) {
        damage += amount;
        if (damage >= m_41776_()) {
            count = 0;
        }
    }
}
