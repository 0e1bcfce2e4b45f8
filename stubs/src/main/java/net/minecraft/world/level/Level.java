// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.level.gamerules.GameRules;

/**
 * Minecraft's Level is abstract; this one is built directly.
 */
public class Level {
    private final boolean clientSide;
    private final GameRules gameRules = new GameRules();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public GameRules getGameRules() { return gameRules; }
}
