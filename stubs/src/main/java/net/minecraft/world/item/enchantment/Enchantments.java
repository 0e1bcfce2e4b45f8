// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Enchantments {
    /**
     * This key carries no registry name, unlike Minecraft's ResourceKey.
     */
    public static final ResourceKey<Enchantment> BINDING_CURSE = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "binding_curse"));
}
