/*
 * Each test sets up one case between two players on one level, makes Alex use his main hand on
 * Steve once, and checks what each player was told and where the item went. JUnit makes a new
 * instance for every test method, so each test starts with fresh players and a fresh helmet.
 */
package com.quarofen.sns;

import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class StealingAndSharingTest {
    private final ServerPlayer alex = new ServerPlayer(new Level(false), "Alex"), steve = new ServerPlayer(alex.level(), "Steve");
    private final ItemStack helmet = new ItemStack(new Item("Helmet"), 1);

    // What each was told after Alex used his main hand on Steve.
    private String use() {
        alex.interactOn(steve, InteractionHand.MAIN_HAND, new Vec3(0, 0, 0));
        // Joins the two message lists with a space, so each expected string lists Alex's messages
        // first and then Steve's.
        return alex.messages + " " + steve.messages;
    }

    @Test
    void feedsAHungryPlayer() {
        ItemStack bread = new ItemStack(new Item("Bread"), 1);
        bread.set(DataComponents.FOOD, new FoodProperties(5));
        alex.getInventory().add(bread);
        steve.getFoodData().setFoodLevel(10);
        assertEquals("[You fed Steve 1 Bread] [Alex fed you 1 Bread]", use());
        // The expected 15 is Steve's starting 10 plus the bread's nutrition of 5.
        assertEquals(15, steve.getFoodData().getFoodLevel());
    }

    @Test
    void takesOffArmour() {
        steve.setItemSlot(HEAD, helmet);
        assertEquals("[You took off Steve's Helmet] [Alex took off your Helmet]", use());
        assertSame(helmet, alex.getItemInHand(InteractionHand.MAIN_HAND));
    }

    @Test
    void stealsTheHeldItemWhileSneaking() {
        // The helmet lands in Steve's first inventory slot, the one getItemInHand reads for his
        // main hand.
        steve.getInventory().add(helmet);
        alex.setShiftKeyDown(true);
        assertEquals("[You stole Steve's Helmet] [Alex stole your Helmet]", use());
    }

    @Test
    void givesArmour() {
        helmet.set(DataComponents.EQUIPPABLE, new Equippable(HEAD));
        alex.getInventory().add(helmet);
        assertEquals("[You gave Steve a Helmet] [Alex gave you a Helmet]", use());
        assertSame(helmet, steve.getItemBySlot(HEAD));
    }
}
