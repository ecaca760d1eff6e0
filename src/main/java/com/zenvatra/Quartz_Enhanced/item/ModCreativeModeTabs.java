/*
 * Registers one creative inventory tab for the mod, with the reinforced quartz ingot as its icon
 * and a fixed list of the mod's items and block as its contents. The tab is created lazily through
 * a DeferredRegister. register must be given the mod event bus, or the tab never exists.
 */
package com.zenvatra.Quartz_Enhanced.item;

import com.zenvatra.Quartz_Enhanced.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {

    /**
     * Entries go under the quartz_enhanced namespace, so the tab below gets the id
     * quartz_enhanced:quartz_enhanced_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "quartz_enhanced");
    /**
     * The icon and the contents are both lambdas, so the ModItems and ModBlocks handles are
     * resolved only when the tab is built or shown, not when this class loads. That lets the tab
     * refer to entries owned by other registers.
     */
    public static final RegistryObject<CreativeModeTab> QUARTZ_ENHANCED_TAB = CREATIVE_MODE_TABS.register("quartz_enhanced_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.REINFORCED_QUARTZ_INGOT.get()))
                    .m_257941_(Component.m_237115_("itemGroup.quartz_enhanced_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Items appear in the tab in exactly this order: materials, foods, tools,
                        // armor, then the wand and jade items. A newly registered item shows up
                        // here only if a line is added.
                        pOutput.m_246326_(ModItems.UNSMELT_QUARTZ_MIXTURE.get());
                        pOutput.m_246326_(ModBlocks.REINFORCED_QUARTZ_BLOCK.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_INGOT.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_NUGGET.get());
                        pOutput.m_246326_(ModItems.QUARTZ_APPLE.get());
                        pOutput.m_246326_(ModItems.QUARTZ_REFRESHING_SWEET_SOUP.get());
                        pOutput.m_246326_(ModItems.QUARTZ_NETHER_FUNGUS_AROMATIC_STEW.get());
                        pOutput.m_246326_(ModItems.QUARTZ_HONEY_PUDDING.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_SWORD.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_PICKAXE.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_AXE.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_HOE.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_SHOVEL.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_HELMET.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_CHESTPLATE.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_LEGGINGS.get());
                        pOutput.m_246326_(ModItems.REINFORCED_QUARTZ_BOOTS.get());
                        pOutput.m_246326_(ModItems.QUARTZ_JADE_MAGIC_WAND.get());
                        pOutput.m_246326_(ModItems.QUARTZ_JADE.get());
                        pOutput.m_246326_(ModItems.FINE_QUARTZ_JADE.get());
                    }).m_257652_());


    public static void register(IEventBus eventBus){
        // Must run during mod setup, before registration events fire; otherwise
        // QUARTZ_ENHANCED_TAB never receives a value.
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
