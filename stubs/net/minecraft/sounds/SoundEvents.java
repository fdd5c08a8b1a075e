// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ITEM_PICKUP = create("entity.item.pickup");
    public static final SoundEvent ARROW_HIT = create("entity.arrow.hit");
    public static final Holder<SoundEvent> CROSSBOW_LOADING_START = Holder.direct(create("item.crossbow.loading.start"));
    public static final Holder<SoundEvent> TRIDENT_THROW = Holder.direct(create("item.trident.throw"));

    /**
     * Not registered anywhere, unlike Minecraft's sound events.
     */
    private static SoundEvent create(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
