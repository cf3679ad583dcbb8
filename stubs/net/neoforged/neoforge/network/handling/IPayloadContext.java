// NeoForge stand-in.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	void reply(CustomPacketPayload payload);

	void enqueueWork(Runnable task);

	Player player();
}
