/*
 * Covers the edge cases behind what JobsTest checks: which effects the pudding clears, when
 * crafting gives a bottle, the durability thresholds of tools and armor, the cases where zombies
 * get no gear, and the wand's level cost, creative use and tick counting. Besides GameTestBase's
 * fresh level and player, the tests build extra players and zombies, some in client-side levels
 * made with new Level(true), to show that the handlers act on the server only.
 */
package com.zenvatra.Quartz_Enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** The rules and error paths the jobs rest on. */
class RulesTest extends GameTestBase {

    @Test
    void puddingRemovesOneHarmfulEffectAndCreativeKeepsIt() {
        // Three effects go in; afterwards exactly one has m_19486_ false and three remain in all.
        // So the pudding removed one of the two harmful effects and added its own regeneration.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 400, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 0));
        useAndFinish(ModItems.QUARTZ_HONEY_PUDDING.get());
        assertEquals(1, player.m_21220_().stream().filter(e -> !e.m_19544_().m_19486_()).count());
        assertEquals(3, player.m_21220_().size());

        // A new player stops the first one's effects from muddying the check.
        Player fresh = new Player(level);
        level.m_7967_(fresh);
        fresh.m_150110_().f_35937_ = true;
        Item pudding = ModItems.QUARTZ_HONEY_PUDDING.get();
        ItemStack stack = new ItemStack(pudding);
        fresh.m_8061_(EquipmentSlot.MAINHAND, stack);
        pudding.m_7203_(level, fresh, InteractionHand.MAIN_HAND);
        // In creative the same stack comes back at count 1, nothing lands in slot 0, and the only
        // effect is the pudding's own.
        assertSame(stack, pudding.m_5922_(stack, level, fresh));
        assertEquals(1, stack.m_41613_());
        assertTrue(fresh.m_150109_().items.get(0).m_41619_());
        assertEquals(List.of(MobEffects.f_19605_), fresh.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
    }

    @Test
    void craftingGivesOneBottleOnlyForTheSoupOnTheServer() {
        // All 36 slots are full, so the bottle cannot go in and must be dropped into the level
        // instead.
        for (int slot = 0; slot < 36; slot++) {
            player.m_150109_().items.set(slot, new ItemStack(Items.f_42399_));
        }
        craft(player, ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get());
        assertSame(Items.f_42590_, level.droppedItems.get(0).m_41720_());

        // Crafting the apple and crafting on a client-side level must add nothing, so the server's
        // level still holds one drop.
        craft(player, ModItems.QUARTZ_APPLE.get());
        Player client = new Player(new Level(true));
        craft(client, ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get());
        assertEquals(1, level.droppedItems.size());
        assertTrue(client.m_150109_().items.get(0).m_41619_());
        assertTrue(client.m_9236_().droppedItems.isEmpty());
    }

    private static void craft(Player player, Item result) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(result)));
    }

    @Test
    void toolsAddNothingBelowTheThresholdOrForAMob() {
        Item sword = ModItems.REINFORCED_QUARTZ_SWORD.get();
        Zombie target = spawnZombie(2, 0, 0.99F);
        ItemStack early = new ItemStack(sword);
        // Two below max durability: this hit only brings it to max minus 1, with no extra. The
        // last stack's hit comes from a zombie, so it adds nothing either, though that stack
        // breaks to empty; the target stays at its spawn health of 20.
        early.setDamage(early.m_41776_() - 2);
        sword.m_7579_(early, target, player);
        ItemStack last = new ItemStack(sword);
        last.setDamage(last.m_41776_() - 1);
        sword.m_7579_(last, target, spawnZombie(3, 0, 0.99F));
        assertEquals(20, target.health);
        assertEquals(early.m_41776_() - 1, early.m_41773_());
        assertTrue(last.m_41619_());
    }

    @Test
    void armorReflectsOnlyDirectLivingHitsBelowTheThreshold() {
        ItemStack helmet = new ItemStack(ModItems.REINFORCED_QUARTZ_HELMET.get());
        // Ten below max durability reflects nothing, even for a direct hit from a living mob.
        helmet.setDamage(407 - 10);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        Zombie zombie = spawnZombie(1, 1, 0.99F);
        player.m_6469_(zombie.m_269291_().m_269333_(zombie), 1);
        assertEquals(20, zombie.health);

        helmet.setDamage(407 - 9);
        ItemStack legs = new ItemStack(ModItems.REINFORCED_QUARTZ_LEGGINGS.get());
        legs.setDamage(555 - 1);
        player.m_8061_(EquipmentSlot.LEGS, legs);
        Projectile arrow = new Projectile(level) {};
        // Three sources that must not reflect: the arrow as direct entity, a damage type other
        // than the mob-attack source even with the zombie as both entities, and an explosion with
        // no entities.
        for (DamageSource source : List.of(new DamageSource(DamageTypes.f_268566_, arrow, zombie),
                new DamageSource(DamageTypes.f_268515_, zombie, zombie), level.m_269111_().m_269093_(null))) {
            player.m_6469_(source, 1);
        }
        assertEquals(20, zombie.health);
        // A direct mob hit with the helmet 9 below and the leggings 1 below max: 7 per piece, 20 -
        // 14.
        player.m_6469_(zombie.m_269291_().m_269333_(zombie), 1);
        assertEquals(20 - 14, zombie.health);
    }

    @Test
    void zombiesAreLeftAloneWhenPeacefulTaggedClientSideOrNotZombies() {
        level.difficulty = Difficulty.PEACEFUL;
        // PEACEFUL skips the gear roll even at a roll of 0.
        assertTrue(spawnZombie(0, 0, 0.0F).m_6844_(EquipmentSlot.HEAD).m_41619_());

        level.difficulty = Difficulty.HARD;
        // Already tagged, on a client-side level, or not a zombie: none gets gear, and the client
        // zombie is not tagged either.
        Zombie tagged = new Zombie(level);
        tagged.random = always(0.0F);
        tagged.getPersistentData().m_128379_("quartz_equipment_applied", true);
        level.m_7967_(tagged);
        Zombie onClient = new Zombie(new Level(true));
        onClient.random = always(0.0F);
        onClient.m_9236_().m_7967_(onClient);
        Player other = new Player(level);
        other.random = always(0.0F);
        level.m_7967_(other);
        for (net.minecraft.world.entity.LivingEntity entity : List.of(tagged, onClient, other)) {
            assertTrue(entity.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        }
        assertEquals(false, onClient.getPersistentData().m_128471_("quartz_equipment_applied"));
    }

    @Test
    void wandNeedsLevelsSparesCreativeAndCountsOnlyEndTicks() {
        Item wand = ModItems.QUARTZ_JADE_MAGIC_WAND.get();
        // At 44 levels the use fails at once: nothing is being used and the lang-file message is
        // sent.
        player.f_36078_ = 44;
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(wand));
        assertEquals("fail", wand.m_7203_(level, player, InteractionHand.MAIN_HAND).result);
        assertEquals(null, player.usingItem);
        assertEquals(text("message.quartz_enhanced.insufficient_experience"), player.messages.get(0).text());

        // 45 levels is the exact cost: levels drop to 0 and food from 12 to 0.
        player.f_36078_ = 45;
        player.m_36324_().m_38705_(12);
        useAndFinish(wand);
        assertEquals(0, player.m_36324_().m_38702_());
        assertEquals(0, player.f_36078_);
        // START-phase tick events send no particles, so only the END ticks that Loader.serverTick
        // posts count.
        for (int tick = 0; tick < 500; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        }
        assertEquals(0, level.particlesSent);
        Zombie far = spawnZombie(400, 400, 0.99F);
        for (int tick = 0; tick < 500; tick++) {
            Loader.serverTick();
        }
        // At 400, 400 the zombie is beyond the spell's reach.
        assertEquals(20, far.health);
        assertEquals(20, player.health);

        Player creative = new Player(level);
        creative.m_150110_().f_35937_ = true;
        ItemStack stack = new ItemStack(wand);
        creative.m_8061_(EquipmentSlot.MAINHAND, stack);
        // Creative still casts, but keeps the stack, food at 20, and gets no effects.
        assertEquals("consume", wand.m_7203_(level, creative, InteractionHand.MAIN_HAND).result);
        assertEquals(1, wand.m_5922_(stack, level, creative).m_41613_());
        assertEquals(20, creative.m_36324_().m_38702_());
        assertTrue(creative.m_21220_().isEmpty());
    }
}
