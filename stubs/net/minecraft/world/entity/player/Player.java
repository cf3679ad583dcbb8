// Minecraft stand-in: a message goes to the client's chat.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Player {
	public void sendSystemMessage(Component component) {
		// This stub queues the key; Minecraft shows the text.
		Minecraft.getInstance().chat.add(component.key());
	}
}
