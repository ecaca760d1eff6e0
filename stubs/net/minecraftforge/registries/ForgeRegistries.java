// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceKey<>("block"));
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceKey<>("item"));
    /** Vanilla's creative tab registry, kept here beside Forge's two. */
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

    static {
        BLOCKS.register("minecraft:quartz_block", Blocks.f_50333_);
        ITEMS.register("minecraft:glass_bottle", Items.f_42590_);
        ITEMS.register("minecraft:bowl", Items.f_42399_);
    }

    /** The registries in the order the loader fills them. */
    public static List<IForgeRegistry<?>> all() {
        return List.of(BLOCKS, ITEMS, CREATIVE_MODE_TABS);
    }
}
