/*
 * Listens for finished crafting on the Forge bus and, on the server only, gives the crafting
 * player an empty glass bottle whenever the crafted stack's item is a Quartz_Refreshing_Sweet_Soup
 * instance. The bottle goes into the inventory when it fits and is dropped at the player
 * otherwise.
 */
package com.zenvatra.Quartz_Enhanced.events;

import com.zenvatra.Quartz_Enhanced.init.Quartz_Refreshing_Sweet_Soup;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 返还容器事件处理器（合成工作台版本）
 * 功能：当玩家合成出 Quartz_Refreshing_Sweet_Soup 后，返还一个 glass_bottle 到背包
 */
@Mod.EventBusSubscriber(modid = "quartz_enhanced")
public class CraftingReturnHandler {

    /**
     * 当玩家合成物品时触发
     * 只处理合成结果为 Quartz_Refreshing_Sweet_Soup 的配方
     */
    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        // 检查玩家是否在服务端
        if (event.getEntity().m_9236_().f_46443_) {
            // The event can also reach the client side, so returning here leaves the server as the
            // only side that hands out the bottle.
            return;
        }

        // 关键检查：只处理合成结果为 Quartz_Refreshing_Sweet_Soup 的配方
        if (!(event.getCrafting().m_41720_() instanceof Quartz_Refreshing_Sweet_Soup)) {
            // The test is on the item's class, so any subclass of Quartz_Refreshing_Sweet_Soup
            // also earns a bottle.
            return;
        }

        // 创建一个新的 glass_bottle
        ItemStack emptyBottle = new ItemStack(Items.f_42590_);

        // 尝试将瓶子添加到玩家背包
        if (!event.getEntity().m_150109_().m_36054_(emptyBottle)) {
            // 如果背包满了，在玩家附近掉落物品
            event.getEntity().m_36176_(emptyBottle, false);
        }
    }
}
