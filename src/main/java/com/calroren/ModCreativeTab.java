/*
 * Registers one creative-mode tab whose title comes from a translation key, whose icon is the
 * primitive knife and whose contents list the mod's materials and tools in a fixed display order.
 * The tab is built inside the registry supplier, and the icon and displayItems lambdas call get()
 * only when they run, by which point the items are registered.
 */
package com.calroren;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTab {

    /**
     * Namespace must equal CalroRen.MOD_ID.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "calroren");

    public static final RegistryObject<CreativeModeTab> AGAINST_THE_WILD_TAB =
            CREATIVE_TABS.register("against_the_wild_tab", () ->
                    CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.calroren.against_the_wild_tab"))
                            .icon(() -> new ItemStack(ModItems.PRIMITIVE_KNIFE.get()))
                            .displayItems((params, output) -> {
                                output.accept(ModItems.ROCK.get());
                                output.accept(ModItems.SMALL_ROCK.get());
                                // Vanilla flint is listed among the mod's own items, so it appears
                                // in this tab too.
                                output.accept(Items.FLINT);
                                output.accept(ModItems.PLANT_FIBER.get());
                                output.accept(ModItems.PRIMITIVE_ROPE.get());
                                output.accept(ModItems.FLINT_SHARD.get());
                                output.accept(ModItems.SHARP_FLINT.get());
                                output.accept(ModItems.PRIMITIVE_KNIFE.get());
                                output.accept(ModItems.PRIMITIVE_SPEAR.get());
                            }).build()
            );
}
