// NeoForge stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft minecraft = Minecraft.getInstance();
		send(payload, minecraft.getSingleplayerServer().player, minecraft.player);
	}

	private static void send(CustomPacketPayload payload, Player receiver, Player sender) {
		// Calls the handler directly, with no connection.
		PayloadRegistrar.HANDLERS.get(payload.type()).accept(payload, new IPayloadContext() {
			public void reply(CustomPacketPayload answer) {
				send(answer, sender, receiver);
			}

			// Runs at once; NeoForge queues it for the main thread.
			public void enqueueWork(Runnable task) {
				task.run();
			}

			public Player player() {
				return receiver;
			}
		});
	}
}
