// Fabric API stand-in.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.*;

public record GameRuleBuilder<T>(T defaultValue) {
    public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) { return new GameRuleBuilder<>(defaultValue); }
    public GameRuleBuilder<T> category(GameRuleCategory category) { return this; }
    /**
     * Registers nothing, unlike Fabric API; the rule only holds its id and default.
     */
    public GameRule<T> buildAndRegister(Identifier id) { return new GameRule<>(id, defaultValue); }
}
