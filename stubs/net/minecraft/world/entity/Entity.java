// Stand-in for Minecraft 1.20.1 with Forge 47: a plain replacement, not the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    /**
     * Entities start on the ground here; the game's entities start at the origin.
     */
    private Vec3 position = new Vec3(0, Level.GROUND, 0);
    /** What m_213846_ sent, for the console to show. */
    public final List<Component> messages = new ArrayList<>();

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_20219_(Vec3 position) {
        this.position = position;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    /**
     * Messages are only kept in the list here; the game's base entity drops them.
     */
    public void m_213846_(Component message) {
        messages.add(message);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
