// Stand-in for Minecraft, from the mod's calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component getDisplayName, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
    public static Builder builder() { return new Builder(null, null, null); }

    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Rebuilt on each call with empty parameters; Minecraft fills the list once when contents
        // are built.
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public record ItemDisplayParameters() {}
    public interface Output { void accept(Item item); }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    public record Builder(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator items) {
        public Builder title(Component title) { return new Builder(title, icon, items); }
        public Builder icon(Supplier<ItemStack> icon) { return new Builder(title, icon, items); }
        public Builder displayItems(DisplayItemsGenerator items) { return new Builder(title, icon, items); }
        public CreativeModeTab build() { return new CreativeModeTab(title, icon, items); }
    }
}
