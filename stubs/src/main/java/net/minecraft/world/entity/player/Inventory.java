// Minecraft stand-in: 36 slots, slot 0 the selected one.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    final ItemStack[] items = new ItemStack[36];
    private final Map<EquipmentSlot, ItemStack> equipment;

    public Inventory(Map<EquipmentSlot, ItemStack> equipment) {
        this.equipment = equipment;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    /**
     * Fills the first empty slot without merging into matching stacks, as Minecraft does.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length; i++)
            if (items[i].isEmpty()) {
                items[i] = stack;
                return true;
            }
        return false;
    }

    public void removeItem(ItemStack stack) {
        Collections.replaceAll(Arrays.asList(items), stack, ItemStack.EMPTY);
        equipment.values().remove(stack);
    }
}
