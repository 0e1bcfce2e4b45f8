// Minecraft stand-in.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Holds only the slot; Minecraft's Equippable also carries sound, model and wear rules.
 */
public record Equippable(EquipmentSlot slot) {}
