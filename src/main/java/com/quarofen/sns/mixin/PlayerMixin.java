/*
 * Feeds player-on-player interactions into PlayerInteractEvent by running at the start of
 * Player.interactOn.
 */
package com.quarofen.sns.mixin;

import com.quarofen.sns.PlayerInteractEvent;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin {
    @Inject(method = "interactOn", at = @At("HEAD"))
    public void sns$onUse(Entity targetEntity, InteractionHand hand, Vec3 location, CallbackInfoReturnable<InteractionResult> cir) {
        // Listeners fire only on the server side and only when the target is a player.
        if(!targetEntity.level().isClientSide() && targetEntity.getType() == EntityTypes.PLAYER) {
            ServerPlayer player = (ServerPlayer)(Object)this;
            ServerPlayer targetPlayer = (ServerPlayer)targetEntity;
            // The event result is discarded and the callback is never cancelled, so vanilla
            // interactOn still runs afterwards.
            PlayerInteractEvent.EVENT.invoker().onPlayerInteract(player, targetPlayer, hand);
        }
    }
}
