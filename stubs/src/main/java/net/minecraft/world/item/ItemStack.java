// Minecraft stand-in.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private final ItemEnchantments enchantments = new ItemEnchantments(new Object2IntOpenHashMap<>());

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public Item getItem() { return item; }
    public boolean has(DataComponentType<?> type) { return !isEmpty() && components.containsKey(type); }
    public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public Component getItemName() { return Component.literal(item.name()); }
    public Component getCustomName() { return get(DataComponents.CUSTOM_NAME); }
    /**
     * A map of its own per stack, where Minecraft reads the stack's enchantments data component.
     */
    public ItemEnchantments getEnchantments() { return enchantments; }
}
