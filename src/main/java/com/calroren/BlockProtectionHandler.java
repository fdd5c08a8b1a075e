package com.calroren;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockProtectionHandler {

    /**
     * Logs can't be broken with bare hands outside creative. The cancelled break keeps the log, so
     * it drops nothing. Anything held in the main hand lets the break go on.
     */
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player.getAbilities().instabuild) return;

        if (event.getState().is(BlockTags.LOGS) && player.getMainHandItem().isEmpty()) {
            event.setCanceled(true);
        }
    }
}
