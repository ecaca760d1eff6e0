/*
 * Declares every item of the mod through one DeferredRegister. These include plain material items,
 * a food item, tools and foods whose settings live in their own classes, and four armor pieces
 * built from ModArmorItem with the reinforced quartz material. Each field is a handle whose
 * supplier runs only when the registry event fires after register has been called with the mod
 * bus. Other classes, such as the creative tab and the armor material's repair ingredient, read
 * the items through these handles with get().
 */
package com.zenvatra.Quartz_Enhanced.item;

import com.zenvatra.Quartz_Enhanced.init.Quartz_Apple;
import com.zenvatra.Quartz_Enhanced.init.Quartz_Honey_Pudding;
import com.zenvatra.Quartz_Enhanced.init.Quartz_Jade_Magic_Wand;
import com.zenvatra.Quartz_Enhanced.init.Quartz_Nether_Fungus_Aromatic_Stew;
import com.zenvatra.Quartz_Enhanced.init.Quartz_Refreshing_Sweet_Soup;
import com.zenvatra.Quartz_Enhanced.init.ReinforcedQuartzAxe;
import com.zenvatra.Quartz_Enhanced.init.ReinforcedQuartzHoe;
import com.zenvatra.Quartz_Enhanced.init.ReinforcedQuartzPickaxe;
import com.zenvatra.Quartz_Enhanced.init.ReinforcedQuartzShovel;
import com.zenvatra.Quartz_Enhanced.init.ReinforcedQuartzSword;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Ids below are combined with quartz_enhanced, so reinforced_quartz_ingot becomes
     * quartz_enhanced:reinforced_quartz_ingot. Models, textures and language entries are looked up
     * by these ids, not by the field names.
     */
    public static  final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "quartz_enhanced");
    /**
     * Given EPIC rarity, the same as FINE_QUARTZ_JADE; QUARTZ_JADE uses RARE.
     */
    public static final RegistryObject<Item> TEST = ITEMS.register("test",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_INGOT = ITEMS.register("reinforced_quartz_ingot",
            ()-> new Item(new Item.Properties())
    );

    /**
     * The field name and the id differ here: the item is registered as unsmelted_quartz_mixture,
     * and that is the id resource files must use.
     */
    public static final RegistryObject<Item> UNSMELT_QUARTZ_MIXTURE = ITEMS.register("unsmelted_quartz_mixture",
            ()-> new Item(new Item.Properties())
    );

    /**
     * Unlike the other foods, this is a plain Item whose only extra setting is
     * Quartz_Apple.QUARTZ_APPLE_FOOD passed to the properties builder.
     */
    public static final RegistryObject<Item> QUARTZ_APPLE = ITEMS.register("quartz_apple",
            ()-> new Item (new Item.Properties().m_41489_(Quartz_Apple.QUARTZ_APPLE_FOOD))
    );

    /**
     * The class's no-argument constructor serves as the supplier, so any settings for this item
     * come from that class rather than from this file. The same holds for every method-reference
     * entry below.
     */
    public static final RegistryObject<Item> REINFORCED_QUARTZ_SWORD = ITEMS.register("reinforced_quartz_sword",
            ReinforcedQuartzSword::new
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_PICKAXE = ITEMS.register("reinforced_quartz_pickaxe",
            ReinforcedQuartzPickaxe::new
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_AXE = ITEMS.register("reinforced_quartz_axe",
            ReinforcedQuartzAxe::new
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_HOE = ITEMS.register("reinforced_quartz_hoe",
            ReinforcedQuartzHoe::new
    );

    public static final RegistryObject<Item> QUARTZ_JADE_MAGIC_WAND = ITEMS.register("quartz_jade_magic_wand",
            Quartz_Jade_Magic_Wand::new
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_SHOVEL = ITEMS.register("reinforced_quartz_shovel",
            ReinforcedQuartzShovel::new
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_NUGGET = ITEMS.register("reinforced_quartz_nugget",
            ()-> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> QUARTZ_JADE = ITEMS.register("quartz_jade",
            ()-> new Item(new Item.Properties().m_41497_(Rarity.RARE))
    );

    public static final RegistryObject<Item> FINE_QUARTZ_JADE = ITEMS.register("fine_quartz_jade",
            ()-> new Item(new Item.Properties().m_41497_(Rarity.EPIC))
    );

    public static final RegistryObject<Item> QUARTZ_REFRESHING_SWEET_SOUP = ITEMS.register("quartz_refreshing_sweet_soup",
            Quartz_Refreshing_Sweet_Soup::new
    );

    public static final RegistryObject<Item> QUARTZ_NETHER_FUNGUS_AROMATIC_STEW = ITEMS.register("quartz_nether_fungus_aromatic_stew",
            Quartz_Nether_Fungus_Aromatic_Stew::new
    );

    public static final RegistryObject<Item> QUARTZ_HONEY_PUDDING = ITEMS.register("quartz_honey_pudding",
            Quartz_Honey_Pudding::new
    );

    /**
     * All four pieces share REINFORCED_QUARTZ and differ only in Type. The Type picks which entry
     * of the ModArmorMaterials arrays gives the piece its durability and defense.
     */
    public static final RegistryObject<Item> REINFORCED_QUARTZ_HELMET = ITEMS.register("reinforced_quartz_helmet",
            () -> new ModArmorItem(ModArmorMaterials.REINFORCED_QUARTZ, ArmorItem.Type.HELMET,
                    new Item.Properties())
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_CHESTPLATE = ITEMS.register("reinforced_quartz_chestplate",
            () -> new ModArmorItem(ModArmorMaterials.REINFORCED_QUARTZ, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties())
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_LEGGINGS = ITEMS.register("reinforced_quartz_leggings",
            () -> new ModArmorItem(ModArmorMaterials.REINFORCED_QUARTZ, ArmorItem.Type.LEGGINGS,
                    new Item.Properties())
    );

    public static final RegistryObject<Item> REINFORCED_QUARTZ_BOOTS = ITEMS.register("reinforced_quartz_boots",
            () -> new ModArmorItem(ModArmorMaterials.REINFORCED_QUARTZ, ArmorItem.Type.BOOTS,
                    new Item.Properties())
    );

    public static void register(IEventBus eventBus){
        // Must be called once with the mod event bus during setup. Until the registry event has
        // run, get() on any field above has no item to return.
        ITEMS.register(eventBus);
    }
}
