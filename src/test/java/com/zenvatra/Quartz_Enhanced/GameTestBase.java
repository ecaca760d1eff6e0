package com.zenvatra.Quartz_Enhanced;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import standin.Loader;

/** Loads the mod through the stand-in's loader; each test gets a fresh server level with one player in it. */
abstract class GameTestBase {
    static final String MOD_ID = Loader.load();

    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    GameTestBase() {
        level.m_7967_(player);
    }

    /** Holds the item, uses it and finishes using it, as the game does; returns what replaces the held stack. */
    ItemStack useAndFinish(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertSame(stack, player.usingItem);
        return item.m_5922_(stack, level, player);
    }

    /** A zombie joining the level at x, z, whose random source always answers roll. */
    Zombie spawnZombie(double x, double z, float roll) {
        Zombie zombie = new Zombie(level);
        zombie.m_20219_(new Vec3(x, 64, z));
        zombie.random = always(roll);
        level.m_7967_(zombie);
        return zombie;
    }

    static String text(String key) {
        return Component.m_237115_(key).text();
    }

    /** The only test double: a random source that always answers the same. */
    static RandomSource always(float value) {
        return new RandomSource() {
            public float m_188501_() { return value; }
            public int m_188503_(int bound) { return 0; }
        };
    }
}
