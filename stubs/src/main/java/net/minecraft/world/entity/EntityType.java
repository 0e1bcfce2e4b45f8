// Minecraft stand-in.
package net.minecraft.world.entity;

public final class EntityType<T> {}
