// Stands in for the game's server: two players, and each of the mod's jobs once.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Main {
    /**
     * args are ignored here, unlike the game's server entry point.
     */
    public static void main(String[] args) {
        Level level = new Level(false);
        ServerPlayer alex = new ServerPlayer(level, "Alex"), steve = new ServerPlayer(level, "Steve");
        ItemStack bread = new ItemStack(new Item("Bread"), 1), helmet = new ItemStack(new Item("Helmet"), 1);
        bread.set(DataComponents.FOOD, new FoodProperties(5));
        helmet.set(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.HEAD));
        steve.getInventory().add(bread);
        steve.getFoodData().setFoodLevel(10);
        steve.setItemSlot(EquipmentSlot.HEAD, helmet);
        // Steal Steve's bread while sneaking, feed it to him, take off his helmet, then give it back.
        for (int round = 0; round < 4; round++) {
            alex.setShiftKeyDown(round == 0);
            alex.interactOn(steve, InteractionHand.MAIN_HAND, new Vec3(0, 0, 0));
        }
        System.out.println("Alex was told: " + alex.messages + "\nSteve was told: " + steve.messages);
    }
}
