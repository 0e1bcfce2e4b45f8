// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<String> messages = new ArrayList<>();

    public ServerPlayer(Level level, String name) { super(level, name); }
    /**
     * Records the plain text and ignores overlay, where Minecraft sends the message to the
     * player's client.
     */
    public void sendSystemMessage(Component message, boolean overlay) { messages.add(message.getString()); }
}
