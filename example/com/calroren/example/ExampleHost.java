// Example host, left out of the mod jar: it does Forge's part of loading CalroRen over stubs/.
package com.calroren.example;

import com.calroren.CalroRen;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {
    /**
     * Filled once by load(), with one renderer per entity type. LinkedHashMap keeps the order in
     * which load() walks the providers, and main prints in that order.
     */
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    /** Loads the mod once per JVM: construction, registration, then its renderers. */
    public static synchronized void load() {
        // The flag is set before any work, so later calls, such as each test class's @BeforeAll,
        // return at once. A load that throws partway is not retried.
        if (loaded) return;
        loaded = true;
        // Set before Bootstrap and the mod run, because Log4j reads this property when it first
        // creates its logger context.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Bootstrap.bootStrap();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        // The mod's constructor subscribes its listeners to this context's mod bus, so it must run
        // before either event below is posted.
        new CalroRen(context);
        // Registration is posted before renderers, since the renderer providers take entity types
        // that this registration fills in.
        context.getModEventBus().post(new RegisterEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        context.getModEventBus().post(renderers);
        // Each provider is called once with a fresh Context, so each entity type gets exactly one
        // renderer instance.
        renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    public static List<ResourceLocation> registered() {
        // Scans five registries in this order and keeps only ids in the mod's namespace. The test
        // compares the result against a fixed ordered list.
        return Stream.of(BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB,
                BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.FEATURE).flatMap(registry -> registry.keySet().stream())
            .filter(id -> id.getNamespace().equals(CalroRen.MOD_ID)).toList();
    }

    public static void main(String[] args) {
        load();
        registered().forEach(id -> System.out.println("registered " + id));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": " + renderer.getClass().getName()));
        // Prints the class of each handler object registered on Forge's game bus.
        MinecraftForge.EVENT_BUS.registered.forEach(handler -> System.out.println("forge bus " + handler.getClass().getName()));
    }
}
