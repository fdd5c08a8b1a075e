/*
 * Cancels a break by a player without creative build ability when the block is in the log tag and
 * the main hand is empty. Creative players return before the block is checked.
 */
package com.calroren;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockProtectionHandler {

    /**
     * Outside creative, a log broken bare-handed stays and drops nothing.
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
