// Example host, not part of the mod jar: it does Forge's part of loading CalroRen over the
// Minecraft and Forge stand-in in stubs/, and prints what the mod registered.
package com.calroren.example;

import com.calroren.CalroRen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ExampleHost {

    public static final Map<String, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    /** The renderer built for each entity type that the mod registered one for. */
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    private ExampleHost() {}

    /** Loads the mod once per JVM: construction, registration, then its renderers. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        // log4j-api alone: its simple logger prints the mod's log to stderr.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        Bootstrap.bootStrap();
        REGISTRIES.put("item", BuiltInRegistries.ITEM);
        REGISTRIES.put("entity_type", BuiltInRegistries.ENTITY_TYPE);
        REGISTRIES.put("creative_mode_tab", BuiltInRegistries.CREATIVE_MODE_TAB);
        REGISTRIES.put("recipe_serializer", BuiltInRegistries.RECIPE_SERIALIZER);
        REGISTRIES.put("worldgen/feature", BuiltInRegistries.FEATURE);

        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new CalroRen(context);
        IEventBus modBus = context.getModEventBus();
        modBus.post(new RegisterEvent());

        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        EntityRendererProvider.Context rendererContext = new EntityRendererProvider.Context();
        renderers.getProviders().forEach((type, provider) -> RENDERERS.put(type, provider.create(rendererContext)));
    }

    public static void main(String[] args) {
        load();
        REGISTRIES.forEach((name, registry) -> registry.keySet().stream()
                .filter(id -> id.getNamespace().equals(CalroRen.MOD_ID))
                .forEach(id -> System.out.println(name + ": " + id)));
        RENDERERS.forEach((type, renderer) -> System.out.println("renderer: "
                + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " -> " + renderer.getClass().getName()));
        MinecraftForge.EVENT_BUS.registered.forEach(handler ->
                System.out.println("forge bus: " + handler.getClass().getName()));
    }
}
