// Minecraft stand-in: every rule keeps its default.
package net.minecraft.world.level.gamerules;

public final class GameRules {
    public <T> T get(GameRule<T> rule) { return rule.defaultValue(); }
}
