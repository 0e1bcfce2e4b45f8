// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /**
     * Throws outside 100 to 104; Minecraft returns SlotAccess.NULL for unknown slots.
     */
    public SlotAccess getSlot(int slot) { return new SlotAccess(this, EquipmentSlot.values()[slot - 100]); }
}
