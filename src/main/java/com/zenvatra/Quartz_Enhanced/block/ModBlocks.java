/*
 * Declares the single reinforced quartz block through a deferred block register, and its block
 * item through the item register. The suppliers run only when Forge fires registration, and only
 * if register has first attached BLOCKS to the mod event bus.
 */
package com.zenvatra.Quartz_Enhanced.block;

import com.zenvatra.Quartz_Enhanced.item.ModItems;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Blocks under the quartz_enhanced namespace. Each block's item is registered in ModItems.ITEMS
 * under the same id.
 */
public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "quartz_enhanced");

    public static final RegistryObject<Block> REINFORCED_QUARTZ_BLOCK = BLOCKS.register("reinforced_quartz_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50333_))
    );

    /**
     * The supplier calls REINFORCED_QUARTZ_BLOCK.get(), which needs the block to exist already;
     * Forge registers blocks before items, so this holds during registration.
     */
    public static final RegistryObject<Item> REINFORCED_QUARTZ_BLOCK_ITEM = ModItems.ITEMS.register("reinforced_quartz_block",
            () -> new BlockItem(REINFORCED_QUARTZ_BLOCK.get(), new Item.Properties())
    );

    /**
     * Only BLOCKS is attached here; ModItems.register attaches ITEMS, which holds the block item.
     * Without both calls, get() on either RegistryObject finds nothing.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }
}
