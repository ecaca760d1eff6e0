/*
 * Runs each feature of the mod through the calls the game makes: registration, the creative tab,
 * lang-file tooltips, foods, the crafting hook, tool and armor bonuses, zombie gear and the magic
 * wand. Each test starts from a new GameTestBase instance, so it gets its own ServerLevel and
 * player, and state set on them, such as food or experience levels, does not carry into the next
 * test. Loader.serverTick and Loader.serverStop move time on for the wand, and
 * MinecraftForge.EVENT_BUS carries the crafting event.
 */
package com.zenvatra.Quartz_Enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.zenvatra.Quartz_Enhanced.block.ModBlocks;
import com.zenvatra.Quartz_Enhanced.item.ModArmorMaterials;
import com.zenvatra.Quartz_Enhanced.item.ModCreativeModeTabs;
import com.zenvatra.Quartz_Enhanced.item.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Loader;

/** One test for each job of the mod, run the way the game runs it. */
class JobsTest extends GameTestBase {

    @Test
    void loadRegistersTheItemsAndTheBlock() {
        // GameTestBase already ran Loader.load to fill MOD_ID; a second call must still return the
        // mod id.
        assertEquals("quartz_enhanced", Loader.load());
        // Counts every registered item whose key carries the quartz_enhanced: prefix; the 21
        // include the reinforced quartz block's item, which ModBlocks registers through
        // ModItems.ITEMS.
        long items = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> ForgeRegistries.ITEMS.getKey(item).startsWith("quartz_enhanced:")).count();
        assertEquals(21, items);
        assertNotNull(ForgeRegistries.ITEMS.getValue("quartz_enhanced:reinforced_quartz_block"));
        // assertSame, because the registry must hold the very object the RegistryObject supplies.
        assertSame(ModBlocks.REINFORCED_QUARTZ_BLOCK.get(), ForgeRegistries.BLOCKS.getValue("quartz_enhanced:reinforced_quartz_block"));
    }

    @Test
    void creativeTabListsItsTwentyEntriesInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.QUARTZ_ENHANCED_TAB.get();
        assertSame(tab, ForgeRegistries.CREATIVE_MODE_TABS.getValue("quartz_enhanced:quartz_enhanced_tab"));
        assertEquals("Quartz Enhanced", tab.title.text());
        // Maps each entry through m_5456_, which for the reinforced quartz block gives its block
        // item (see the last test), so that block entries compare with items.
        List<Item> entries = tab.entries().stream().map(ItemLike::m_5456_).toList();
        assertEquals(20, entries.size());
        assertEquals(List.of(ModItems.UNSMELT_QUARTZ_MIXTURE.get(), ModBlocks.REINFORCED_QUARTZ_BLOCK_ITEM.get()), entries.subList(0, 2));
        assertSame(ModItems.FINE_QUARTZ_JADE.get(), entries.get(19));
        // ModItems.TEST is registered but must stay out of the tab.
        assertFalse(entries.contains(ModItems.TEST.get()));
    }

    @Test
    void tooltipsComeFromTheLangFile() {
        List<Component> armor = tooltip(ModItems.REINFORCED_QUARTZ_CHESTPLATE.get());
        assertEquals(text("tooltip.quartz_enhanced.armor.reinforced_quartz.desc"), armor.get(0).text());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) armor.get(0)).style);
        List<Component> tool = tooltip(ModItems.REINFORCED_QUARTZ_PICKAXE.get());
        // The damage note is checked as the pickaxe's last line, so other lines may come before
        // it.
        assertEquals(text("tooltip.quartz_enhanced.reinforced_quartz_damage"), tool.get(tool.size() - 1).text());
        assertEquals(text("tooltip.quartz_enhanced.high_performance_note"), tooltip(ModItems.QUARTZ_JADE_MAGIC_WAND.get()).get(0).text());
        // MutableComponent.text falls back to the key itself when en_us.json has no entry, so a
        // line still starting with tooltip. means a missing translation.
        for (Component line : List.of(armor.get(0), tool.get(0), tooltip(ModItems.QUARTZ_JADE_MAGIC_WAND.get()).get(0))) {
            assertFalse(line.text().startsWith("tooltip."), line.text());
        }
    }

    /**
     * Collects the lines m_7373_ appends for a fresh one-item stack in this level with the normal
     * flag.
     */
    private List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void foodsFeedAndGiveTheirEffects() {
        // Each food starts from m_38705_(0), so the value m_38702_ reads next comes from that food
        // alone: 1 for the apple, 6 for the soup, 7 for the stew and 6 for the pudding.
        player.m_36324_().m_38705_(0);
        assertTrue(useAndFinish(ModItems.QUARTZ_APPLE.get()).m_41619_());
        assertEquals(1, player.m_36324_().m_38702_());
        // Map.of equality demands exactly these two effects and durations, in ticks (600 is 30
        // seconds), and no others.
        assertEquals(Map.of("nausea", 600, "hunger", 400), effects());

        player.m_36324_().m_38705_(0);
        assertSame(Items.f_42399_, useAndFinish(ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get()).m_41720_());
        assertEquals(6, player.m_36324_().m_38702_());
        // Effects are not cleared between foods, so the map keeps earlier entries; from here on,
        // only the new key is read with get.
        assertEquals(1200, effects().get("speed"));
        assertEquals(1800, effects().get("haste"));

        player.m_36324_().m_38705_(0);
        assertSame(Items.f_42399_, useAndFinish(ModItems.QUARTZ_NETHER_FUNGUS_AROMATIC_STEW.get()).m_41720_());
        assertEquals(7, player.m_36324_().m_38702_());
        assertEquals(2400, effects().get("fire_resistance"));

        player.m_36324_().m_38705_(0);
        assertSame(Items.f_42399_, useAndFinish(ModItems.QUARTZ_HONEY_PUDDING.get()).m_41720_());
        assertEquals(6, player.m_36324_().m_38702_());
        assertEquals(1800, effects().get("regeneration"));

        // With f_35937_ set on m_150110_, as RulesTest sets it for its creative player, finishing
        // soup or stew keeps the eaten stack at count 1 instead of handing back Items.f_42399_.
        player.m_150110_().f_35937_ = true;
        for (Item food : List.of(ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get(), ModItems.QUARTZ_NETHER_FUNGUS_AROMATIC_STEW.get())) {
            ItemStack kept = useAndFinish(food);
            assertSame(food, kept.m_41720_());
            assertEquals(1, kept.m_41613_());
        }
    }

    /**
     * Keyed by effect name; Collectors.toMap throws IllegalStateException if two active effects
     * share a name.
     */
    Map<String, Integer> effects() {
        return player.m_21220_().stream().collect(Collectors.toMap(e -> e.m_19544_().name, e -> e.duration));
    }

    @Test
    void craftingTheSoupGivesBackABottle() {
        // Posts the crafted event as the game does after a craft; the mod's handler must put
        // Items.f_42590_ into the first inventory slot.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get())));
        assertSame(Items.f_42590_, player.m_150109_().items.get(0).m_41720_());
        // The recipe file must be on the class path under the mod's data folder.
        assertNotNull(getClass().getResource("/data/quartz_enhanced/recipes/quartz_refreshing_sweet_soup.json"));
    }

    @Test
    void toolsDealTheirExtraOnTheLastHit() {
        // The extra damage each tool must add on its last hit. Map.of has no fixed order, so each
        // tool gets its own zombie.
        Map<Item, Float> extra = Map.of(ModItems.REINFORCED_QUARTZ_SWORD.get(), 24F, ModItems.REINFORCED_QUARTZ_PICKAXE.get(), 18F,
                ModItems.REINFORCED_QUARTZ_AXE.get(), 30F, ModItems.REINFORCED_QUARTZ_SHOVEL.get(), 19.5F, ModItems.REINFORCED_QUARTZ_HOE.get(), 3F);
        extra.forEach((tool, bonus) -> {
            // A roll of 0.99 keeps the spawn gear from firing (the gear test shows 0.0039 and
            // 0.0041 do), and 100 health leaves room for the largest extra, 30.
            Zombie zombie = spawnZombie(2, 0, 0.99F);
            zombie.health = 100;
            ItemStack stack = new ItemStack(tool);
            // One point below max durability makes this the hit that uses the last point up;
            // RulesTest shows that two points below gives no extra. For the sword, health goes
            // from 100 to 76.
            stack.setDamage(stack.m_41776_() - 1);
            assertTrue(tool.m_7579_(stack, zombie, player));
            assertEquals(100 - bonus, zombie.health, ForgeRegistries.ITEMS.getKey(tool));
        });
    }

    @Test
    void armorHasItsStatsAndReflectsWhenWorn() {
        List<ArmorItem> pieces = Stream.of(ModItems.REINFORCED_QUARTZ_HELMET, ModItems.REINFORCED_QUARTZ_CHESTPLATE,
                ModItems.REINFORCED_QUARTZ_LEGGINGS, ModItems.REINFORCED_QUARTZ_BOOTS).map(piece -> (ArmorItem) piece.get()).toList();
        // Max durability of helmet, chestplate, leggings and boots, in that order; 263 checks the
        // defense m_7366_ gives per type in the same order.
        assertEquals(List.of(407, 592, 555, 481), pieces.stream().map(piece -> new ItemStack(piece).m_41776_()).toList());
        assertEquals(List.of(3, 8, 6, 3), pieces.stream().map(piece -> ModArmorMaterials.REINFORCED_QUARTZ.m_7366_(piece.type)).toList());
        for (ArmorItem piece : pieces) {
            String texture = piece.getArmorTexture(new ItemStack(piece), player, piece.type.slot, null);
            // Leggings take the layer 2 texture; the other three pieces take layer 1.
            assertEquals("quartz_enhanced:textures/models/armor/reinforced_quartz_layer_" + (piece.type == ArmorItem.Type.LEGGINGS ? 2 : 1) + ".png", texture);
            // Drops the quartz_enhanced: prefix so that the texture path can be found as a
            // resource under assets/quartz_enhanced.
            assertNotNull(getClass().getResource("/assets/quartz_enhanced/" + texture.substring(texture.indexOf(':') + 1)));
        }

        ItemStack boots = new ItemStack(pieces.get(3));
        // Boots 9 points below max durability reflect damage. A hit of 3 costs the zombie 7, from
        // its spawn health of 20 to 13. RulesTest gets 14 from two such pieces on a hit of 1, so
        // the amount per piece does not follow the damage taken.
        boots.setDamage(481 - 9);
        player.m_8061_(EquipmentSlot.FEET, boots);
        Zombie zombie = spawnZombie(1, 1, 0.99F);
        player.m_6469_(zombie.m_269291_().m_269333_(zombie), 3);
        assertEquals(20 - 7, zombie.health);
    }

    @Test
    void zombiesRollTheirGearOnceByDifficulty() {
        // On HARD, a roll of 0.0039 gives all four armor slots and the sword, while 0.0041 gives
        // the sword only, so the armor cutoff lies between the two.
        level.difficulty = Difficulty.HARD;
        Zombie geared = spawnZombie(5, 5, 0.0039F);
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND)) {
            assertFalse(geared.m_6844_(slot).m_41619_(), slot.name());
            assertEquals(0.085F, geared.dropChances.get(slot));
        }
        assertSame(ModItems.REINFORCED_QUARTZ_SWORD.get(), geared.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        // The persistent tag marks the zombie as handled; RulesTest shows that a zombie already
        // carrying it gets no gear.
        assertTrue(geared.getPersistentData().m_128471_("quartz_equipment_applied"));

        Zombie swordOnly = spawnZombie(5, 5, 0.0041F);
        assertTrue(swordOnly.m_6844_(EquipmentSlot.HEAD).m_41619_());
        assertFalse(swordOnly.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
    }

    @Test
    void wandChargesThenCastsTheSpell() {
        Item wand = ModItems.QUARTZ_JADE_MAGIC_WAND.get();
        assertFalse(wand.m_8120_(new ItemStack(wand)));
        assertFalse(wand.isBookEnchantable(new ItemStack(wand), ItemStack.EMPTY));
        ItemStack stack = new ItemStack(wand);
        // Using the wand lasts 100 ticks with the bow animation.
        assertEquals(100, wand.m_8105_(stack));
        assertEquals(UseAnim.BOW, wand.m_6164_(stack));
        // 50 levels; a cast costs 45, leaving 5, and RulesTest shows 44 is refused.
        player.f_36078_ = 50;
        // At 300, 300 the zombie is about 424 blocks from the origin; RulesTest's zombie at 400,
        // 400, about 566 away, is spared.
        Zombie near = spawnZombie(300, 300, 0.99F);
        near.health = 1000;

        assertTrue(useAndFinish(wand).m_41619_());
        assertEquals(5, player.f_36078_);
        assertEquals(1, player.m_36324_().m_38702_());
        assertEquals(600, player.m_21220_().stream().filter(e -> e.m_19544_() == MobEffects.f_19612_).findFirst().map(e -> e.duration).orElse(0));

        // Nothing lands for 499 ticks; the 500th takes 400 from the zombie, 1000 to 600, and
        // leaves the caster at 20.
        for (int tick = 0; tick < 499; tick++) {
            Loader.serverTick();
        }
        assertEquals(1000, near.health);
        Loader.serverTick();
        assertEquals(600, near.health);
        assertEquals(20, player.health);
        // 75 particles a tick over the 500 ticks gives 37,500.
        assertEquals(500 * 75, level.particlesSent);
        List<Entity> bolts = level.entities.stream().filter(e -> e instanceof LightningBolt).toList();
        assertEquals(250, bolts.size());
        // Every bolt lies within 401 blocks of the origin on the x–z plane.
        assertTrue(bolts.stream().allMatch(bolt -> Math.hypot(bolt.m_20185_(), bolt.m_20189_()) <= 401));

        // A second cast is pending when the server stops; the tick after the stop sends no
        // particles, so the total stays at 37,500.
        player.f_36078_ = 45;
        useAndFinish(wand);
        Loader.serverStop();
        Loader.serverTick();
        assertEquals(500 * 75, level.particlesSent);
    }

    @Test
    void reinforcedQuartzBlockHasItsItemInTheTab() {
        Item item = ModBlocks.REINFORCED_QUARTZ_BLOCK_ITEM.get();
        // The block and the registry give the same item object as ModBlocks' RegistryObject.
        assertSame(item, ModBlocks.REINFORCED_QUARTZ_BLOCK.get().m_5456_());
        assertSame(item, ForgeRegistries.ITEMS.getValue("quartz_enhanced:reinforced_quartz_block"));
        assertTrue(ModCreativeModeTabs.QUARTZ_ENHANCED_TAB.get().entries().contains(ModBlocks.REINFORCED_QUARTZ_BLOCK.get()));
    }
}
