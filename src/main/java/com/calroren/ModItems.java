/*
 * Declares the mod's items on a deferred register: six plain materials with default properties,
 * plus the knife and spear, which use their own classes and set up their stats in their
 * constructors.
 */
package com.calroren;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Namespace must equal CalroRen.MOD_ID.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "calroren");

    /**
     * Forge calls each supplier during item registration, so the item objects exist only after
     * that; use get() afterwards.
     */
    public static final RegistryObject<Item> ROCK = ITEMS.register("rock",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SMALL_ROCK = ITEMS.register("small_rock",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLANT_FIBER = ITEMS.register("plant_fiber",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PRIMITIVE_ROPE = ITEMS.register("primitive_rope",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FLINT_SHARD = ITEMS.register("flint_shard",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHARP_FLINT = ITEMS.register("sharp_flint",
            () -> new Item(new Item.Properties()));

    /**
     * Constructor references serve as suppliers here because both classes have no-argument
     * constructors.
     */
    public static final RegistryObject<PrimitiveKnifeItem> PRIMITIVE_KNIFE = ITEMS.register("primitive_knife",
            PrimitiveKnifeItem::new);

    public static final RegistryObject<PrimitiveSpearItem> PRIMITIVE_SPEAR = ITEMS.register("primitive_spear",
            PrimitiveSpearItem::new);
}
