// Stand-in for Forge 47: a plain replacement, not Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    /** Set by the loader to the mod bus of the mod it is constructing. */
    public static IEventBus currentModEventBus;

    public static FMLJavaModLoadingContext get() {
        return new FMLJavaModLoadingContext();
    }

    public IEventBus getModEventBus() {
        return currentModEventBus;
    }
}
