// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.component.consume_effects.ConsumeEffect;

/**
 * Holds only the effects; Minecraft's Consumable also has a consume time, animation and sound.
 */
public record Consumable(List<ConsumeEffect> onConsumeEffects) {}
