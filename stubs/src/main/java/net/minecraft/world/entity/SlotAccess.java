// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public record SlotAccess(LivingEntity entity, EquipmentSlot slot) {
    public ItemStack get() { return entity.getItemBySlot(slot); }
    /**
     * Returns nothing, where Minecraft's SlotAccess.set reports whether it took the stack.
     */
    public void set(ItemStack stack) { entity.setItemSlot(slot, stack); }
}
