/*
 * Entry point that Forge constructs at load time. The constructor attaches the mod's five deferred
 * registers (entities, items, creative tab, recipe serializers, world features) to the mod event
 * bus, hooks renderer setup on that same bus, and registers three gameplay event handlers on the
 * global Forge bus. The renderer callback runs later and maps each of the three custom entity
 * types to its renderer.
 */
package com.calroren;

import com.calroren.client.LyingStickRenderer;
import com.calroren.client.StuckSpearRenderer;
import com.calroren.client.ThrownSpearRenderer;
import com.calroren.worldgen.ModFeatures;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(CalroRen.MOD_ID)
public class CalroRen {

    public static final String MOD_ID = "calroren";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public CalroRen(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Register DeferredRegisters
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTab.CREATIVE_TABS.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModFeatures.FEATURES.register(modEventBus);

        // Register renderers on mod bus
        modEventBus.addListener(this::onRegisterRenderers);

        // Register event handlers on Forge bus
        MinecraftForge.EVENT_BUS.register(new BlockProtectionHandler());
        MinecraftForge.EVENT_BUS.register(new PlantFiberDropHandler());
        MinecraftForge.EVENT_BUS.register(new SpearDurabilityHandler());

        LOGGER.info("[CalroRen] Mod initialized.");
    }

    /**
     * Runs on the mod bus after entity types are registered, so calling get() on the registry
     * objects is valid here; each renderer factory is a constructor reference.
     */
    private void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.LYING_STICK.get(), LyingStickRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWN_SPEAR.get(), ThrownSpearRenderer::new);
        event.registerEntityRenderer(ModEntities.STUCK_SPEAR.get(), StuckSpearRenderer::new);
    }
}
