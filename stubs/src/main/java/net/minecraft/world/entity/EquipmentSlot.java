// Minecraft stand-in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    FEET, LEGS, CHEST, HEAD, OFFHAND;

    /**
     * OFFHAND gives base + 4 here; Minecraft gives base + 1 and also has MAINHAND.
     */
    public int getIndex(int base) { return base + ordinal(); }
}
