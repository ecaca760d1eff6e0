/*
 * A one-use charged wand. A creative player, or one with at least 45 levels, holds use for 100
 * ticks. The server then records an ActiveSpell in a shared static list and, outside creative,
 * consumes the wand, experience and food. A Forge server-tick subscriber advances every spell once
 * per tick. Each tick it draws particle rings and a vertical line, and every second tick it
 * strikes lightning. After 500 ticks it damages every living entity within a 500-block horizontal
 * cylinder and drops the spell. Each spell keeps its ServerLevel and caster UUID, and the list is
 * emptied when the server stops.
 */
package com.zenvatra.Quartz_Enhanced.init;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

public class Quartz_Jade_Magic_Wand extends Item {
    /**
     * Also returned as the use duration, so the finishing method below runs only after the full
     * 100-tick hold.
     */
    private static final int CHARGE_TICKS = 100;  // 5秒
    /**
     * With lightning on every even tick, 500 ticks give 250 strikes per spell.
     */
    private static final int SPELL_DURATION_TICKS = 500;  // 25秒
    private static final double RADIUS_LOW_CIRCLE = 50.0;
    private static final double RADIUS_HIGH_EDGE = 150.0;
    /**
     * The strike radius is drawn uniformly rather than by area, so strikes cluster toward the
     * centre.
     */
    private static final double RADIUS_LIGHTNING = 400.0;
    /**
     * Only horizontal distance counts; the query box spans the level's full height.
     */
    private static final double RADIUS_DAMAGE = 500.0;
    /**
     * Each target takes 400 damage once per cast.
     */
    private static final float DAMAGE_AMOUNT = 400.0F;
    /**
     * Sets both the height of highPos above the cast position and the length of the particle line.
     */
    private static final double HEIGHT_OFFSET = 50.0;

    /**
     * Shared by all casts and levels and held in memory only, so spells in progress do not survive
     * a server restart. An entry leaves after its final damage, or when the server stops.
     */
    private static final List<ActiveSpell> ACTIVE_SPELLS = new ArrayList<>();

    public Quartz_Jade_Magic_Wand() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41486_());
    }

    // 使物品无法被附魔
    @Override
    public boolean m_8120_(ItemStack stack) {
        // Together with the zero enchantment value below and the book check, this keeps the wand
        // from being enchanted at the table or by books.
        return false;
    }

    // 设置附魔能力为0（无法被附魔）
    @Override
    public int m_6473_() {
        return 0;
    }

    // 额外确保无法被附魔书附魔
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW; // 使用弓的蓄力动画
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return CHARGE_TICKS; // 5秒蓄力时间
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("tooltip.quartz_enhanced.high_performance_note"));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Starting use here begins the 100-tick charge; the 45-level check is the same amount
        // taken when the cast completes.
        if (player.m_7500_() || player.f_36078_ >= 45) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        // The message is sent only from the server so the player sees it once; the fail result
        // means no charging starts.
        if (!level.f_46443_) {
            player.m_213846_(Component.m_237115_("message.quartz_enhanced.insufficient_experience"));
        }
        return InteractionResultHolder.m_19100_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // The parent result is discarded and the wand stack itself is returned, shrunk to empty
        // outside creative.
        super.m_5922_(stack, level, livingEntity);

        if (level.f_46443_ || !(livingEntity instanceof Player player)) {
            return stack;
        }

        // The client case has already returned, so this level is a server level.
        ServerLevel serverLevel = (ServerLevel) level;

        // 记录施法位置和开始时间
        Vec3 castPos = player.m_20182_();
        // The position is fixed at cast time, so the spell stays put if the player moves. Only the
        // UUID is kept, and the caster is looked up again for the final damage.
        ACTIVE_SPELLS.add(new ActiveSpell(serverLevel, castPos, player.m_20148_()));

        // 如果不是创造模式，销毁物品
        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        // 如果不是创造模式，扣除45级经验、减少19点饥饿值并施加30秒饥饿效果
        if (!player.m_7500_()) {
            // Food drops by 19 but never below 0; 20 becomes 1 and 10 becomes 0.
            player.m_6749_(-45);
            int currentFood = player.m_36324_().m_38702_();
            player.m_36324_().m_38705_(Math.max(0, currentFood - 19));
            // 600 ticks is 30 seconds.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
        }

        return stack;
    }

    /**
     * Only ticksElapsed changes after construction; the level, positions and caster are fixed for
     * the spell's life.
     */
    private static class ActiveSpell {
        final ServerLevel level;
        final Vec3 castPos;
        final Vec3 highPos;
        final UUID casterId;
        /**
         * Starts at 0 and is raised before any effect runs, so the first tick sees 1 and the
         * damage tick sees 500.
         */
        int ticksElapsed;

        ActiveSpell(ServerLevel level, Vec3 castPos, UUID casterId) {
            this.level = level;
            this.castPos = castPos;
            // highPos is 50 blocks above the cast position. The high ring, explosions and lightning
            // centre there, while the low ring, the vertical line and the damage use castPos.
            this.highPos = castPos.m_82520_(0, HEIGHT_OFFSET, 0);
            this.casterId = casterId;
            this.ticksElapsed = 0;
        }
    }

    @Mod.EventBusSubscriber(modid = "quartz_enhanced", bus = Mod.EventBusSubscriber.Bus.FORGE)
    private static class SpellTickHandler {
        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            // The event fires in both phases, so filtering to END advances each spell once per
            // server tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }

            // 手动管理循环以避免ConcurrentModificationException
            Iterator<ActiveSpell> iterator = ACTIVE_SPELLS.iterator();
            // Spells from every level are advanced in this one loop, each against its own stored
            // ServerLevel.
            while (iterator.hasNext()) {
                ActiveSpell spell = iterator.next();
                spell.ticksElapsed++;

                // 每tick都生成粒子效果
                spawnSpellParticles(spell);

                // 每2tick执行一次随机闪电
                if (spell.ticksElapsed % 2 == 0) {
                    spawnRandomLightning(spell);
                }

                // 25秒后造成最终伤害
                if (spell.ticksElapsed >= SPELL_DURATION_TICKS) {
                    // The damage lands and the spell is removed in the same pass, so it cannot
                    // fire twice.
                    executeFinalDamage(spell);
                    iterator.remove();
                }
            }
        }

        // A stopped server's levels are closed, so its spells must not tick into the next world.
        @SubscribeEvent
        public static void onServerStopped(ServerStoppedEvent event) {
            ACTIVE_SPELLS.clear();
        }
    }

    private static void spawnSpellParticles(ActiveSpell spell) {
        ServerLevel level = spell.level;
        Vec3 castPos = spell.castPos;
        Vec3 highPos = spell.highPos;
        // Runs from 1/500 on the first tick to 1.0 on the last.
        float progress = spell.ticksElapsed / (float) SPELL_DURATION_TICKS;

        // 低空圆形粒子
        int lowCircleCount = 20;
        for (int i = 0; i < lowCircleCount; i++) {
            // The 20 points sit 18 degrees apart, and the ring turns by progress × 0.5, reaching
            // half a radian (about 28.6 degrees) by the end.
            double angle = (2 * Math.PI / lowCircleCount) * i + (progress * 0.5);
            double x = castPos.f_82479_ + RADIUS_LOW_CIRCLE * Math.cos(angle);
            double z = castPos.f_82481_ + RADIUS_LOW_CIRCLE * Math.sin(angle);
            level.m_8767_(ParticleTypes.f_123749_,
                x, castPos.f_82480_, z, 1, 0, 0, 0, 0);
        }

        // 高空圆形粒子
        int edgeCircleCount = 30;
        for (int i = 0; i < edgeCircleCount; i++) {
            // The 30 points sit 12 degrees apart and turn the opposite way, by up to 0.3 radians.
            double angle = (2 * Math.PI / edgeCircleCount) * i - (progress * 0.3);
            double x = highPos.f_82479_ + RADIUS_HIGH_EDGE * Math.cos(angle);
            double z = highPos.f_82481_ + RADIUS_HIGH_EDGE * Math.sin(angle);
            level.m_8767_(ParticleTypes.f_123798_,
                x, highPos.f_82480_, z, 1, 0, 0, 0, 0);
        }

        // 区域随机爆炸
        int explosionCount = 10;
        for (int i = 0; i < explosionCount; i++) {
            double angle = Math.random() * 2 * Math.PI;
            // The radius is uniform rather than by area, so these bursts crowd toward the centre
            // of the 150-block disc.
            double radius = Math.random() * RADIUS_HIGH_EDGE;
            double x = highPos.f_82479_ + radius * Math.cos(angle);
            double z = highPos.f_82481_ + radius * Math.sin(angle);
            level.m_8767_(ParticleTypes.f_123813_,
                x, highPos.f_82480_, z, 1, 0, 0, 0, 0);
        }

        // 橙色附魔粒子线
        int enchantCount = 15;
        // The dust colour fades from (1.0, 0.5, 0.1) toward (0.5, 0.2, 0.1); at progress 0.5 it is
        // (0.75, 0.35, 0.1).
        float r = 1.0F - progress * 0.5F;
        float g = 0.5F - progress * 0.3F;
        float b = 0.1F;
        DustParticleOptions orangeDust = new DustParticleOptions(new Vector3f(r, g, b), 1.0F);

        for (int i = 0; i < enchantCount; i++) {
            // Particles are spread along the vertical line from castPos up to highPos.
            double yOffset = Math.random() * HEIGHT_OFFSET;
            Vec3 linePos = castPos.m_82520_(0, yOffset, 0);
            double angle = Math.random() * 2 * Math.PI;
            double speed = 0.3 + Math.random() * 0.3;
            double dx = speed * Math.cos(angle);
            double dz = speed * Math.sin(angle);
            level.m_8767_(orangeDust,
                linePos.f_82479_, linePos.f_82480_, linePos.f_82481_,
                1, dx, 0.1, dz, 0);
        }
    }

    private static void spawnRandomLightning(ActiveSpell spell) {
        ServerLevel level = spell.level;
        Vec3 highPos = spell.highPos;

        double angle = Math.random() * 2 * Math.PI;
        // Only x and z come from highPos; the strike's height comes from the heightmap below.
        double radius = Math.random() * RADIUS_LIGHTNING;
        double x = highPos.f_82479_ + radius * Math.cos(angle);
        double z = highPos.f_82481_ + radius * Math.sin(angle);

        // The y of 0 in the query column is replaced by the topmost motion-blocking height at that
        // x and z.
        BlockPos groundPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING,
            BlockPos.m_274561_(x, 0, z));

        // When creation returns null, this tick's strike is skipped.
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning != null) {
            lightning.m_20219_(Vec3.m_82539_(groundPos));
            level.m_7967_(lightning);
        }
    }

    private static void executeFinalDamage(ActiveSpell spell) {
        ServerLevel level = spell.level;
        Vec3 castPos = spell.castPos;

        // The caster is looked up only in the spell's own level, so a caster who has logged out or
        // changed dimension yields null and the damage has no entity behind it.
        Player caster = level.m_46003_(spell.casterId);
        // 尝试从施法者获取伤害源，如果获取不到则使用无实体的伤害源
        DamageSource spellDamage;
        if (caster != null) {
            // The caster is passed as both the direct and the causing entity.
            spellDamage = level.m_269111_().m_269104_(caster, caster);
        } else {
            spellDamage = level.m_269111_().m_269093_(null);
        }

        // 创建一个大致的查询范围，然后手动筛选真正符合条件的实体
        AABB roughArea = new AABB(
                castPos.f_82479_ - RADIUS_DAMAGE,
                level.m_141937_(),  // 世界底部
                castPos.f_82481_ - RADIUS_DAMAGE,
                castPos.f_82479_ + RADIUS_DAMAGE,
                level.m_151558_(),  // 世界顶部
                castPos.f_82481_ + RADIUS_DAMAGE
        );

        // 手动过滤，只处理水平距离在圆柱体范围内的生物
        List<LivingEntity> targets = level.m_6443_(LivingEntity.class, roughArea,
                entity -> {
                    // Distance is horizontal only. An entity 300 blocks east and 400 north is
                    // exactly 500 away and is still hit, at any height within the box.
                    double horizontalDist = Math.sqrt(
                            Math.pow(entity.m_20185_() - castPos.f_82479_, 2) +
                                    Math.pow(entity.m_20189_() - castPos.f_82481_, 2)
                    );
                    // 只攻击圆柱体范围内的生物，并排除施法者
                    return horizontalDist <= RADIUS_DAMAGE &&
                            !entity.m_20148_().equals(spell.casterId);
                });

        for (LivingEntity target : targets) {
            // Every target takes the full 400 from the same source, with no falloff over distance.
            target.m_6469_(spellDamage, DAMAGE_AMOUNT);
        }
    }
}
