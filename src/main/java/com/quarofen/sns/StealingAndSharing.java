/*
 * Lets players feed, rob and equip one another when one player interacts with another.
 * onInitialize registers feedingListener before theftAndGiftingListener on
 * PlayerInteractEvent.EVENT. That event's invoker stops at the first listener that returns
 * SUCCESS, so a successful feeding skips theft and gifting for that click. Four boolean game
 * rules, read from the source player's level on every call, switch each behaviour off on its own.
 * steal and giftArmour move the items and send the messages for the second listener.
 */
package com.quarofen.sns;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StealingAndSharing implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(StealingAndSharing.class);

    /**
     * Each rule defaults to true and is registered under the mod namespace when the class loads,
     * so all four behaviours are on unless a world sets a rule to false.
     */
    public static final GameRule<Boolean> ALLOW_FEEDING = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.PLAYER).buildAndRegister(modIdentifier("allow_feeding"));
    public static final GameRule<Boolean> ALLOW_STEALING_ARMOUR = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.PLAYER).buildAndRegister(modIdentifier("allow_stealing_armour"));
    public static final GameRule<Boolean> ALLOW_STEALING_HELD_ITEMS = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.PLAYER).buildAndRegister(modIdentifier("allow_stealing_held_items"));
    public static final GameRule<Boolean> ALLOW_GIFTING_ARMOUR = GameRuleBuilder.forBoolean(true).category(GameRuleCategory.PLAYER).buildAndRegister(modIdentifier("allow_gifting_armour"));

    @Override
    public void onInitialize() {
        PlayerInteractEvent.EVENT.register(this::feedingListener);
        PlayerInteractEvent.EVENT.register(this::theftAndGiftingListener);

        LOGGER.info("Stealing & Sharing loaded!");
    }

    private InteractionResult feedingListener(ServerPlayer source, ServerPlayer target, InteractionHand hand) {
        // Returning PASS rather than SUCCESS lets the event go on to the theft and gifting
        // listener.
        if(!source.level().getGameRules().get(ALLOW_FEEDING))
            return InteractionResult.PASS;

        ItemStack heldItem = source.getItemInHand(hand);
        if(heldItem.has(DataComponents.FOOD)) {
            FoodData foodData = target.getFoodData();
            // Only feeds a target whose food level is below 20; at 20 the item is kept and the
            // click falls through to the next listener.
            if(foodData.getFoodLevel() < 20) {
                foodData.eat(heldItem.get(DataComponents.FOOD));
                source.sendSystemMessage(Component.empty().append(Component.literal("You fed ")).append(target.getDisplayName()).append(Component.literal(" 1 ")).append(heldItem.getItemName()), true);
                target.sendSystemMessage(Component.empty().append(source.getDisplayName()).append(Component.literal(" fed you 1 ")).append(heldItem.getItemName()), true);

                if(heldItem.has(DataComponents.CONSUMABLE)) {
                    Consumable consumable = heldItem.get(DataComponents.CONSUMABLE);
                    // The item's consume effects are applied to the target, not to the feeder,
                    // with the feeder's stack passed as the item.
                    consumable.onConsumeEffects().forEach((effect) -> effect.apply(target.level(), heldItem, target));
                }

                // Exactly one item is used per click; for example, a stack of 5 becomes 4.
                heldItem.setCount(heldItem.getCount() - 1);
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    private InteractionResult theftAndGiftingListener(ServerPlayer source, ServerPlayer target, InteractionHand hand) {
        // Stealing
        if (hand == InteractionHand.MAIN_HAND && source.getItemInHand(hand).isEmpty()) {
            boolean hasStolenItem = false;
            // Sneaking selects the victim's held items, while standing selects the victim's
            // armour.
            if(source.isShiftKeyDown()) {
                if(!source.level().getGameRules().get(ALLOW_STEALING_HELD_ITEMS))
                    return InteractionResult.PASS;

                ItemStack mainHandItem = target.getItemInHand(InteractionHand.MAIN_HAND);
                ItemStack offHandItem = target.getItemInHand(InteractionHand.OFF_HAND);

                // The main hand is tried first, and the off hand is taken only if the main hand
                // held nothing.
                hasStolenItem = steal(source, target, mainHandItem, false);
                if (!hasStolenItem)
                    hasStolenItem = steal(source, target, offHandItem, false);
            }
            else {
                if(!source.level().getGameRules().get(ALLOW_STEALING_ARMOUR))
                    return InteractionResult.PASS;

                // Walks slot indices 103, 102, 101 and 100 in that order, the same base of 100
                // that giftArmour passes to getIndex, and stops after the first piece taken. A
                // piece that steal refuses (empty or cursed) moves the loop on to the next index.
                for (int i = 103; i >= 100 && !hasStolenItem; i--)
                    hasStolenItem = steal(source, target, target.getSlot(i).get(), true);
            }

            return hasStolenItem ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }
        // Gifting
        else {
            if(!source.level().getGameRules().get(ALLOW_GIFTING_ARMOUR))
                return InteractionResult.PASS;

            return giftArmour(source, target, hand) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        }
    }

    /**
     * Returns false for an empty stack or for armour carrying Curse of Binding, so callers can try
     * another item; otherwise sends both players a message, moves the stack and returns true.
     */
    private boolean steal(ServerPlayer thief, ServerPlayer victim, ItemStack item, boolean isArmour) {
        if (!item.isEmpty()) {
            // A custom name takes precedence over the item's default name in the messages.
            Component itemName = item.getCustomName() == null ? item.getItemName() : item.getCustomName();

            if (isArmour) {
                for(Object2IntMap.Entry<Holder<Enchantment>> entry : item.getEnchantments().entrySet()) {
                    // Holders without a registry key give an empty unwrapKey and are skipped
                    // instead of being matched.
                    if(entry.getKey().unwrapKey().isPresent() && entry.getKey().unwrapKey().get().equals(Enchantments.BINDING_CURSE))
                        return false;
                }

                thief.sendSystemMessage(Component.empty().append(Component.literal("You took off ")).append(victim.getDisplayName()).append(Component.literal("'s ")).append(itemName), true);
                victim.sendSystemMessage(Component.empty().append(thief.getDisplayName()).append(Component.literal(" took off your ")).append(itemName), true);
            }
            else {
                thief.sendSystemMessage(Component.empty().append(Component.literal("You stole ")).append(victim.getDisplayName()).append(Component.literal("'s ")).append(itemName), true);
                victim.sendSystemMessage(Component.empty().append(thief.getDisplayName()).append(Component.literal(" stole your ")).append(itemName), true);
            }

            thief.getInventory().add(item);
            victim.getInventory().removeItem(item);

            return true;
        }

        return false;
    }

    /**
     * Puts the source's held equippable item straight into the target's matching equipment slot,
     * only when that slot is empty, and reports whether it did.
     */
    private boolean giftArmour(ServerPlayer source, ServerPlayer target, InteractionHand hand) {
        ItemStack heldItem = source.getItemInHand(hand);
        Equippable equipmentData = heldItem.get(DataComponents.EQUIPPABLE);

        if (equipmentData != null) {
            // Shields are rejected even though they passed the equippable check.
            if (heldItem.getItem().equals(Items.SHIELD))
                return false;

            Component itemName = heldItem.getCustomName() == null ? heldItem.getItemName() : heldItem.getCustomName();
            if (target.getItemBySlot(equipmentData.slot()).isEmpty()) {
                source.sendSystemMessage(Component.empty().append(Component.literal("You gave ")).append(target.getDisplayName()).append(Component.literal(" a ")).append(itemName), true);
                target.sendSystemMessage(Component.empty().append(source.getDisplayName()).append(Component.literal(" gave you a ")).append(itemName), true);

                // getIndex(100) maps the equipment slot to a slot index offset by 100, the same
                // numbering that the armour theft loop walks.
                target.getSlot(equipmentData.slot().getIndex(100)).set(heldItem);
                source.getInventory().removeItem(heldItem);

                return true;
            }
        }

        return false;
    }

    /**
     * This namespace is shared by all four game rule identifiers.
     */
    private static Identifier modIdentifier(String value) {
        return Identifier.fromNamespaceAndPath("stealing-and-sharing", value);
    }
}
