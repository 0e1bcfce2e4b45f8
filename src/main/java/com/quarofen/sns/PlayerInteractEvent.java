package com.quarofen.sns;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;

public interface PlayerInteractEvent {
    /***
     * Invoked when a player interacts with another player while the game is running on a server.
     */
    Event<PlayerInteractEvent> EVENT = EventFactory.createArrayBacked(PlayerInteractEvent.class, (listeners) -> (source, target, hand) -> {
        // Listeners run in registration order and the first one to return SUCCESS stops the rest,
        // so at most one listener acts on a given interaction.
        for(PlayerInteractEvent listener : listeners)
            if(listener.onPlayerInteract(source, target, hand) == InteractionResult.SUCCESS)
                break;
        // The combined result is always SUCCESS, whatever the listeners returned, so callers
        // cannot tell whether anything happened.
        return InteractionResult.SUCCESS;
    });

    /***
     * A player has interacted with another player.
     *
     * @param source       The player performing the interaction.
     * @param target       The player being interacted with.
     * @param hand         The hand being used by the source to interact.
     * @return The result of the interaction.
     */
    InteractionResult onPlayerInteract(ServerPlayer source, ServerPlayer target, InteractionHand hand);
}
