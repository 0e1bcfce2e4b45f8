// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(equipment);
    private final FoodData foodData = new FoodData();
    private final String name;

    public Player(Level level, String name) {
        super(EntityTypes.PLAYER, level);
        this.name = name;
    }

    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public Component getDisplayName() { return Component.literal(name); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items[0] : getItemBySlot(EquipmentSlot.OFFHAND); }
    /**
     * Always passes; Minecraft first lets the target and the held item handle the interaction.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand, Vec3 location) { return InteractionResult.PASS; }
}
