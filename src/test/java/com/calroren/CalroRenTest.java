/*
 * JUnit tests that load the mod once through ExampleHost in @BeforeAll, then drive its items,
 * recipes, entities, renderers, world-generation feature and event handlers. JUnit builds a fresh
 * instance for each test, so each test gets a new server level and player. The registries, the
 * renderer map and Forge's event bus stay shared across tests. Helpers read the mod's JSON data
 * from the classpath, post block-break events to Forge's bus and collect entities within a large
 * box around the origin. throwAfter charges and throws a spear in a world of its own, and several
 * spear tests build on the spear it returns.
 */
package com.calroren;

import com.calroren.LyingStickEntity.GroundItemType;
import com.calroren.example.ExampleHost;
import com.calroren.worldgen.GroundItemFeatureConfig;
import com.calroren.worldgen.ModFeatures;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

class CalroRenTest {

    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void load() { ExampleHost.load(); }

    private static JsonObject json(String path) throws Exception {
        // Reads /data/calroren/<path>.json from the classpath. A missing file gives a null stream,
        // which makes the InputStreamReader constructor throw NullPointerException.
        try (var reader = new InputStreamReader(CalroRenTest.class.getResourceAsStream("/data/calroren/" + path + ".json"))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /**
     * Keeps only the registry path, for example "flint" for vanilla flint or "flint_shard" for the
     * mod's shard, so mod and vanilla items compare alike.
     */
    private static String id(Item item) { return BuiltInRegistries.ITEM.getKey(item).getPath(); }

    private static <T extends Entity> List<T> all(Level level, Class<T> type) {
        // The box runs from -1000 to 1000 on each axis; every entity these tests spawn lies near
        // the origin, so the box covers them all.
        return level.getEntitiesOfClass(type, new AABB(-1e3, -1e3, -1e3, 1e3, 1e3, 1e3));
    }

    private static boolean breakBlock(Level level, BlockState state, Player player) {
        // Always breaks at (0, 64, 0) and returns what post returns; the log test reads true as a
        // cancelled break.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 64, 0), state, player));
    }

    private static Item groundItem(GroundItemType type) {
        // Indexed by ordinal, so this relies on GroundItemType declaring stick, small rock, rock
        // and flint in that order; reordering the enum breaks this lookup.
        return List.of(Items.STICK, ModItems.SMALL_ROCK.get(), ModItems.ROCK.get(), Items.FLINT).get(type.ordinal());
    }

    @Test
    void modLoadsWithEveryEntryRendererAndHandler() {
        // The expected list is grouped by the five registries in the order registered() scans
        // them: items, entity types, the tab, recipe serializers, then the feature.
        assertEquals("[rock, small_rock, plant_fiber, primitive_rope, flint_shard, sharp_flint, primitive_knife, primitive_spear,"
                + " lying_stick, thrown_spear, stuck_spear, against_the_wild_tab, flint_knapping, shard_knapping, ground_item]",
            ExampleHost.registered().stream().map(ResourceLocation::getPath).toList().toString());
        // Exactly these three handler classes, in this order, must be on Forge's game bus, so
        // adding or dropping a subscriber fails here.
        assertEquals(List.of(BlockProtectionHandler.class, PlantFiberDropHandler.class, SpearDurabilityHandler.class),
            MinecraftForge.EVENT_BUS.registered.stream().map(Object::getClass).toList());
    }

    @Test
    void creativeTabAndModJarResources() throws Exception {
        var tab = ModCreativeTab.AGAINST_THE_WILD_TAB.get();
        assertSame(ModItems.PRIMITIVE_KNIFE.get(), tab.getIconItem().getItem());
        // Vanilla flint appears in the tab between small_rock and plant_fiber, although it is not
        // among the mod's registered ids.
        assertEquals("[rock, small_rock, flint, plant_fiber, primitive_rope, flint_shard, sharp_flint, primitive_knife, primitive_spear]",
            tab.getDisplayItems().stream().map(stack -> id(stack.getItem())).toList().toString());
        String lang = new String(getClass().getResourceAsStream("/assets/calroren/lang/en_us.json").readAllBytes());
        // This is a plain substring check on the raw lang file, not a parsed key lookup.
        assertTrue(lang.contains(tab.getDisplayName().getString()));
        for (String item : List.of("rock", "small_rock", "plant_fiber", "primitive_rope", "flint_shard", "sharp_flint", "primitive_knife", "primitive_spear")) {
            // Each mod item needs a lang key, an item model and a texture. The item name is the
            // assertion message, so a failure names the item.
            assertTrue(lang.contains("\"item.calroren." + item + "\"") && getClass().getResource("/assets/calroren/models/item/" + item + ".json") != null
                && getClass().getResource("/assets/calroren/textures/item/" + item + ".png") != null, item);
        }
        // Only lying_stick is checked with its full key; the other two entity names need only
        // appear somewhere in the file.
        assertTrue(lang.contains("entity.calroren.lying_stick") && lang.contains("thrown_spear") && lang.contains("stuck_spear"));
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + CalroRen.MOD_ID + "\""));
    }

    @Test
    void craftingRecipesMakeRopeKnifeAndSpearFromRegisteredItems() throws Exception {
        for (String recipe : List.of("primitive_rope [plant_fiber, plant_fiber, plant_fiber]",
                "primitive_knife [sharp_flint, stick, primitive_rope]", "primitive_spear [sharp_flint, primitive_rope, stick, stick]")) {
            // Each string reads "result [ingredients]". The first word names the recipe file, and
            // the whole string is rebuilt from that file, so ingredient order in the JSON must
            // match.
            JsonObject file = json("recipe/" + recipe.split(" ")[0]);
            var items = file.getAsJsonArray("ingredients").asList().stream()
                .map(i -> id(BuiltInRegistries.ITEM.get(ResourceLocation.parse(i.getAsJsonObject().get("item").getAsString())))).toList();
            assertEquals("calroren:" + recipe, file.getAsJsonObject("result").get("id").getAsString() + " " + items);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> ItemRenderer.Drawn render(T entity) {
        ((EntityRenderer<T>) ExampleHost.RENDERERS.get(entity.getType())).render(entity, 0f, 0f, new PoseStack(), null, 0);
        List<ItemRenderer.Drawn> drawn = Minecraft.getInstance().getItemRenderer().drawn;
        // Returns the last draw recorded by the game's item renderer, so only the draw made by
        // this call is read.
        return drawn.get(drawn.size() - 1);
    }

    @Test
    void renderersDrawTheItemScaledByTypeOrAlongItsFlight() {
        for (GroundItemType type : GroundItemType.values()) {
            // Each ground item type must draw the item that groundItem maps its ordinal to.
            assertSame(groundItem(type), render(new LyingStickEntity(level, 0, 64, 0, type)).stack().getItem());
        }
        LyingStickEntity rock = new LyingStickEntity(level, 0, 64, 0, GroundItemType.SMALL_ROCK);
        float scale = render(rock).pose().getScale(new Vector3f()).x;
        // A small rock must be drawn at 0.7 of the entity's random scale, read from the x part of
        // the pose's scale.
        assertEquals(rock.randomScale * 0.7f, scale, 1e-5);
        // This stuck spear holds an empty stack, yet the spear item is expected to be drawn, so
        // the drawn item does not come from the held stack.
        ItemRenderer.Drawn stuck = render(new StuckSpearEntity(level, 0, 64, 0, 1, 0, 0, ItemStack.EMPTY));
        ItemRenderer.Drawn flying = render(throwAfter(15, false));
        assertSame(ModItems.PRIMITIVE_SPEAR.get(), flying.stack().getItem());
        assertSame(ModItems.PRIMITIVE_SPEAR.get(), stuck.stack().getItem());
        // A spear flying along +X and a spear stuck along (1, 0, 0) must end in equal poses,
        // within 1e-5.
        assertTrue(flying.pose().equals(stuck.pose(), 1e-5f));
    }

    @Test
    void groundItemsGoToTheMainHandOnTheServerAndSaveTheirType() {
        for (GroundItemType type : GroundItemType.values()) {
            LyingStickEntity lying = new LyingStickEntity(level, 0, 64, 0, type);
            lying.interact(player, MAIN_HAND);
            // The inventory starts empty and fills in enum order, so each type lands in the slot
            // equal to its ordinal: stick in 0, small rock in 1 and so on.
            assertTrue(lying.isRemoved() && player.getInventory().items.get(type.ordinal()).is(groundItem(type)), type.name());
        }
        // With every slot full of flint, the next pickup cannot fit anywhere.
        player.getInventory().items.replaceAll(slot -> new ItemStack(Items.FLINT, 64));
        LyingStickEntity rock = new LyingStickEntity(level, 0, 64, 0, GroundItemType.ROCK);
        rock.interact(player, InteractionHand.OFF_HAND);
        // Using the off hand leaves the entity in place.
        assertFalse(rock.isRemoved());
        rock.interact(player, MAIN_HAND);
        // With no room left, the rock is dropped into the level as an item entity.
        assertSame(ModItems.ROCK.get(), all(level, ItemEntity.class).get(0).getItem().getItem());
        // A level built with true is client side here. Interacting there removes nothing, so
        // pickups happen only on the server.
        Player onClient = new Player(new Level(true) {});
        rock = new LyingStickEntity(onClient.level(), 0, 64, 0, GroundItemType.ROCK);
        rock.interact(onClient, MAIN_HAND);
        assertFalse(rock.isRemoved());

        CompoundTag tag = rock.saveWithoutId(new CompoundTag());
        LyingStickEntity loaded = ModEntities.LYING_STICK.get().create(level);
        loaded.load(tag);
        assertEquals(GroundItemType.ROCK, loaded.getItemType());
        // Overwriting ItemType with the string "rock" makes load fall back to STICK, the first
        // constant.
        tag.putString("ItemType", "rock");
        loaded.load(tag);
        assertEquals(GroundItemType.STICK, loaded.getItemType());
    }

    @Test
    void worldGenerationPlacesGroundItemsOnValidGroundApartFromEachOther() throws Exception {
        var feature = ModFeatures.GROUND_ITEM.get();
        JsonObject modifier = json("forge/biome_modifier/add_ground_items");
        List<GroundItemType> types = new java.util.ArrayList<>();
        for (var placed : modifier.getAsJsonArray("features")) {
            // substring(9) strips the nine-character "calroren:" prefix, turning each
            // placed-feature id into its file path, and the feature id it names into a
            // configured-feature file.
            String configured = json("worldgen/placed_feature/" + placed.getAsString().substring(9)).get("feature").getAsString();
            types.add(feature.configuredCodec().decode(json("worldgen/configured_feature/" + configured.substring(9))).itemType());
        }
        // The biome modifier must list one placed feature per ground item type, in enum order.
        assertEquals(List.of(GroundItemType.values()), types);

        GroundItemFeatureConfig flint = feature.configuredCodec().decode(json("worldgen/configured_feature/ground_flint"));
        // region is a separate level whose getLevel() gives the test's level; the placed flint is
        // later looked up in region.
        ServerLevel region = new ServerLevel() { @Override public ServerLevel getLevel() { return level; } };
        var dry = new GroundItemFeatureConfig(GroundItemType.FLINT, List.of(Blocks.GRAVEL), false);
        region.setBlock(new BlockPos(0, 63, 0), Blocks.GRAVEL.defaultBlockState(), 3);
        region.setBlock(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState(), 3);
        // With water above the gravel at (0, 64, 0), this config places nothing, while the
        // ground_flint config from JSON succeeds at the same spot.
        assertFalse(feature.place(new FeaturePlaceContext<>(region, new BlockPos(0, 64, 0), dry)));
        // Nothing has been set at (0, 63, 3) yet, so placing there fails.
        assertFalse(feature.place(new FeaturePlaceContext<>(region, new BlockPos(0, 64, 3), flint)));
        assertTrue(feature.place(new FeaturePlaceContext<>(region, new BlockPos(0, 64, 0), flint)));
        assertEquals(GroundItemType.FLINT, all(region, LyingStickEntity.class).get(0).getItemType());
        region.setBlock(new BlockPos(0, 63, 3), Blocks.GRAVEL.defaultBlockState(), 3);
        // Gravel now lies under (0, 64, 3), yet placement fails only three blocks from the flint
        // just placed, so ground items are kept apart.
        assertFalse(feature.place(new FeaturePlaceContext<>(region, new BlockPos(0, 64, 3), flint)));
        // An empty valid_ground list must be rejected while decoding.
        assertThrows(IllegalArgumentException.class, () -> GroundItemFeatureConfig.CODEC.decode(
            JsonParser.parseString("{\"item_type\": \"flint\", \"valid_ground\": []}")));
    }

    @Test
    void grassDropsOneOrTwoPlantFibersSixtyPercentOfTheTime() {
        for (BlockState grass : List.of(Blocks.SHORT_GRASS.defaultBlockState(), Blocks.TALL_GRASS.defaultBlockState())) {
            // Each grass type gets a fresh world, so the drop counts of short and tall grass never
            // mix.
            ServerLevel world = new ServerLevel();
            for (int i = 0; i < 1000; i++) breakBlock(world, grass, player);
            List<ItemStack> drops = all(world, ItemEntity.class).stream().map(ItemEntity::getItem).toList();
            // With a 60% chance, 1000 breaks give about 600 drops; the bounds from 500 to 700
            // allow for chance.
            assertTrue(drops.size() > 500 && drops.size() < 700);
            assertTrue(drops.stream().allMatch(drop -> drop.is(ModItems.PLANT_FIBER.get()) && drop.getCount() > 0 && drop.getCount() < 3));
        }
        Level client = new Level(true) {};
        for (int i = 0; i < 100; i++) {
            // Upper halves of tall grass, dirt, and grass broken in a client level must drop
            // nothing across 100 tries each.
            breakBlock(level, Blocks.TALL_GRASS.defaultBlockState().setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER), player);
            breakBlock(level, Blocks.DIRT.defaultBlockState(), player);
            breakBlock(client, Blocks.SHORT_GRASS.defaultBlockState(), player);
        }
        assertEquals(0, all(level, ItemEntity.class).size() + all(client, ItemEntity.class).size());
    }

    @Test
    void logsCannotBeBrokenBareHandedOutsideCreative() {
        // A bare hand outside creative is cancelled, so post returns true; creative, and then a
        // knife in hand, both let the break through.
        assertTrue(breakBlock(level, Blocks.OAK_LOG.defaultBlockState(), player));
        player.getAbilities().instabuild = true;
        assertFalse(breakBlock(level, Blocks.OAK_LOG.defaultBlockState(), player));
        // The player is shared within this test, so creative is switched off again before the
        // knife case.
        player.getAbilities().instabuild = false;
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.PRIMITIVE_KNIFE.get()));
        assertFalse(breakBlock(level, Blocks.OAK_LOG.defaultBlockState(), player));
    }

    @Test
    void knappingRecipesFromTheirFilesLeaveTheHammerstone() throws Exception {
        knap("flint_knapping", Items.FLINT, ModItems.ROCK.get(), "2 flint_shard");
        knap("shard_knapping", ModItems.FLINT_SHARD.get(), ModItems.SMALL_ROCK.get(), "1 sharp_flint");
    }

    private void knap(String name, Item material, Item hammerstone, String result) throws Exception {
        JsonObject file = json("recipe/" + name);
        // The serializer is found from the file's type id and decodes the file itself, so the type
        // must name the registered knapping serializer.
        var serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(file.get("type").getAsString()));
        CustomRecipe recipe = (CustomRecipe) serializer.codec().decode(file);
        // A 2x2 grid with the hammerstone in slot 1, the material in slot 2 and both other slots
        // empty.
        var grid = CraftingInput.of(2, 2, List.of(ItemStack.EMPTY, new ItemStack(hammerstone), new ItemStack(material), ItemStack.EMPTY));
        assertTrue(recipe.matches(grid, level));
        ItemStack made = recipe.assemble(grid, level.registryAccess());
        assertEquals(result, made.getCount() + " " + id(made.getItem()));
        // The hammerstone comes back in its own slot 1, while slot 2, where the material was, is
        // left empty.
        assertTrue(recipe.getRemainingItems(grid).get(1).is(hammerstone) && recipe.getRemainingItems(grid).get(2).isEmpty());
        // A stick in the otherwise valid grid makes matching fail.
        assertFalse(recipe.matches(CraftingInput.of(2, 2, List.of(new ItemStack(Items.STICK), new ItemStack(hammerstone),
            new ItemStack(material), ItemStack.EMPTY)), level));
        // A 2x1 grid is big enough, but the material alone, without a hammerstone, does not match.
        assertFalse(recipe.matches(CraftingInput.of(2, 1, List.of(new ItemStack(material), ItemStack.EMPTY)), level));
    }

    private static String modifiers(Item item) {
        var modifiers = item.getDefaultAttributeModifiers().modifiers();
        // Damage must come before speed, and no other attribute may be present.
        assertEquals(List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED), modifiers.stream().map(e -> e.attribute()).toList());
        // Formats each modifier as "amount slot", for example [3.5 MAINHAND, -1.6 MAINHAND] for
        // the knife.
        return modifiers.stream().map(e -> e.modifier().amount() + " " + e.slot()).toList().toString();
    }

    @Test
    void knifeIsAFiftyUseCobwebCutterRepairedWithSharpFlint() {
        PrimitiveKnifeItem knife = ModItems.PRIMITIVE_KNIFE.get();
        assertEquals("[3.5 MAINHAND, -1.6 MAINHAND]", modifiers(knife));
        assertEquals(50, knife.getMaxDamage());
        assertTrue(knife.isCorrectToolForDrops(new ItemStack(knife), Blocks.COBWEB.defaultBlockState()));
        assertFalse(knife.isCorrectToolForDrops(new ItemStack(knife), Blocks.STONE.defaultBlockState()));
        assertTrue(knife.isValidRepairItem(new ItemStack(knife), new ItemStack(ModItems.SHARP_FLINT.get())));
    }

    /** Charges and throws a spear along +X; null when none flies. */
    private static ThrownSpearEntity throwAfter(int ticks, boolean creative) {
        ServerLevel world = new ServerLevel();
        Player thrower = new Player(world);
        // Yaw -90 faces +X in Minecraft, so the spear is thrown along +X.
        thrower.setYRot(-90f);
        thrower.getAbilities().instabuild = creative;
        PrimitiveSpearItem spear = ModItems.PRIMITIVE_SPEAR.get();
        ItemStack held = new ItemStack(spear);
        thrower.setItemInHand(MAIN_HAND, held);
        spear.use(world, thrower, MAIN_HAND);
        // releaseUsing takes the time left, so passing the full duration minus ticks means the
        // spear was charged for ticks ticks.
        spear.releaseUsing(held, world, thrower, spear.getUseDuration(held, thrower) - ticks);
        // Each call throws in its own new world, so the first thrown spear found there comes from
        // this throw.
        return all(world, ThrownSpearEntity.class).stream().findFirst().orElse(null);
    }

    private static int thrownWear(ThrownSpearEntity spear) {
        // Reads the wear back from the saved ThrownStack tag, so the thrown stack must survive
        // saving.
        CompoundTag saved = spear.saveWithoutId(new CompoundTag()).getCompound("ThrownStack");
        return ItemStack.parseOptional(spear.registryAccess(), saved).getDamageValue();
    }

    @Test
    void spearFliesFasterTheLongerItIsCharged() {
        assertEquals("[5.0 MAINHAND, -2.8 MAINHAND]", modifiers(ModItems.PRIMITIVE_SPEAR.get()));
        assertEquals(80, ModItems.PRIMITIVE_SPEAR.get().getMaxDamage());
        ThrownSpearEntity spear = throwAfter(15, false);
        // Charging 15 ticks gives speed 1.45 and 30 ticks gives 2.5, while releasing at once
        // throws nothing.
        assertEquals(1.45, spear.getDeltaMovement().length(), 1e-5);
        assertEquals(2.5, throwAfter(30, false).getDeltaMovement().length(), 1e-5);
        assertNull(throwAfter(0, false));
        assertEquals(0.5, spear.getX(), 1e-9);
        assertEquals(1.62, spear.getY(), 1e-9);
        // The throw itself takes one durability point from the spear.
        assertEquals(1, thrownWear(spear));
        assertTrue(((Player) spear.getOwner()).getMainHandItem().isEmpty());
        // A survival throw empties the hand, while a creative throw leaves the spear held.
        assertFalse(((Player) throwAfter(15, true).getOwner()).getMainHandItem().isEmpty());
    }

    @Test
    void thrownSpearHurtsAndDropsOrSticksWhereItHits() {
        ThrownSpearEntity spear = throwAfter(15, false);
        spear.onHitEntity(new EntityHitResult(player));
        throwAfter(15, false).onHitEntity(new EntityHitResult(player));
        // Health is checked after both spears have hit the same player, so it reflects the damage
        // of both throws.
        assertEquals(5f, player.getHealth(), 1e-5);
        assertTrue(spear.isRemoved());
        // The spear that hit an entity is removed and dropped as an item that keeps its wear of 1.
        assertEquals(1, all(spear.level(), ItemEntity.class).get(0).getItem().getDamageValue());

        ThrownSpearEntity flying = throwAfter(30, false);
        flying.onHitBlock(new BlockHitResult(new Vec3(10, 1.62, 0)));
        StuckSpearEntity stuck = all(flying.level(), StuckSpearEntity.class).get(0);
        // A block hit at x 10 leaves a stuck spear at 9.7, 0.3 back along the flight, pointing
        // along +X.
        assertEquals(9.7, stuck.getX(), 1e-9);
        assertEquals(1f, stuck.dirX, 1e-6);
        assertTrue(flying.isRemoved());

        ThrownSpearEntity loaded = ModEntities.THROWN_SPEAR.get().create(level);
        loaded.load(throwAfter(15, false).saveWithoutId(new CompoundTag()));
        // Saving and loading a thrown spear keeps the wear on its stack.
        assertEquals(1, thrownWear(loaded));
    }

    @Test
    void stuckSpearKeepsItsDirectionAndGivesBackTheWornStack() {
        ItemStack worn = new ItemStack(ModItems.PRIMITIVE_SPEAR.get());
        worn.hurtAndBreak(3, player, null);
        StuckSpearEntity stuck = new StuckSpearEntity(level, 0, 64, 0, 3, 0, 4, worn);
        // Direction (3, 0, 4) has length 5, so it is stored normalised as (0.6, 0, 0.8).
        assertEquals(List.of(0.6f, 0f, 0.8f), List.of(stuck.dirX, stuck.dirY, stuck.dirZ));
        // A zero direction falls back to (0, 0, 1).
        assertEquals(1f, new StuckSpearEntity(level, 0, 64, 0, 0, 0, 0, worn).dirZ);
        StuckSpearEntity loaded = ModEntities.STUCK_SPEAR.get().create(level);
        loaded.load(stuck.saveWithoutId(new CompoundTag()));
        StuckSpearEntity onClient = ModEntities.STUCK_SPEAR.get().create(new Level(true) {});
        // Copying only the synced entity data to a client-side spear must carry the direction too,
        // not just the saved tag.
        onClient.getEntityData().assignValues(loaded.getEntityData().getNonDefaultValues());
        assertEquals(List.of(0.6f, 0f, 0.8f), List.of(onClient.dirX, onClient.dirY, onClient.dirZ));

        loaded.interact(player, MAIN_HAND);
        assertTrue(loaded.isRemoved());
        // Picking up the loaded spear puts the stack, still worn by 3, into slot 0 of the empty
        // inventory.
        assertEquals(3, player.getInventory().items.get(0).getDamageValue());
        player.getInventory().items.replaceAll(slot -> new ItemStack(Items.FLINT, 64));
        stuck.interact(player, MAIN_HAND);
        // With a full inventory the original spear drops as an item entity, still worn by 3.
        assertEquals(3, all(level, ItemEntity.class).get(0).getItem().getDamageValue());
    }

    @Test
    void spearWearsWhenItHitsALivingEntity() {
        ItemStack spear = new ItemStack(ModItems.PRIMITIVE_SPEAR.get());
        player.setItemInHand(MAIN_HAND, spear);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, new Player(level)));
        // Posting the attack event alone wears the spear by 1 through SpearDurabilityHandler.
        assertEquals(1, spear.getDamageValue());
        ItemStack knife = new ItemStack(ModItems.PRIMITIVE_KNIFE.get());
        player.setItemInHand(MAIN_HAND, knife);
        MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, new Player(level)));
        // The knife stays at 0, since that handler covers only the spear.
        assertEquals(0, knife.getDamageValue());
    }
}
