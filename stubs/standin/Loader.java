// Stand-in for Forge 47's mod loading and Minecraft's server tick: a plain replacement, not Forge.
package standin;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does Forge's part: finds the @Mod class and the @Mod.EventBusSubscriber classes among the
 * compiled classes, constructs the mod with its mod bus, registers the subscribers and posts the
 * registry events for blocks, items and creative tabs. A second load in one JVM does nothing.
 */
public final class Loader {
    private static String modId;

    private Loader() {
    }

    /** Loads the mod once and returns its id. */
    public static synchronized String load() {
        if (modId != null) {
            return modId;
        }
        try {
            List<Class<?>> classes = compiledClasses();
            IEventBus modBus = new EventBus();
            FMLJavaModLoadingContext.currentModEventBus = modBus;
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    modId = type.getAnnotation(Mod.class).value();
                    type.getDeclaredConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
                modBus.post(new RegisterEvent(registry));
            }
        } catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
        if (modId == null) {
            throw new IllegalStateException("no @Mod class among the compiled classes");
        }
        return modId;
    }

    /** One server tick: START, then END. */
    public static void serverTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** The server stops, as when the player leaves the world. */
    public static void serverStop() {
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
    }

    /** Every class under the class path's folders, loaded without being initialised. */
    private static List<Class<?>> compiledClasses() throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!root.getProtocol().equals("file")) {
                continue;
            }
            Path base = Path.of(root.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(base)) {
                files = walk.filter(path -> path.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                String name = base.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        return classes;
    }
}
