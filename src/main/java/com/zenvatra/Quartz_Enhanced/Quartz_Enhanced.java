/*
 * Forge entry point of the quartz_enhanced mod: the constructor takes the mod event bus and
 * attaches the item, block and creative-tab deferred registers to it, so their entries get created
 * when Forge fires registration.
 */
package com.zenvatra.Quartz_Enhanced;

import com.zenvatra.Quartz_Enhanced.block.ModBlocks;
import com.zenvatra.Quartz_Enhanced.item.ModCreativeModeTabs;
import com.zenvatra.Quartz_Enhanced.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("quartz_enhanced")
public class Quartz_Enhanced {

    public Quartz_Enhanced() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
