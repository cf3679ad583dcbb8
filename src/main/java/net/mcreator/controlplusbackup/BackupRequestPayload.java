/*
 * Carries an empty client-to-server request that starts a backup; its handler hands the sending
 * server player and the context on to BackupManager.
 */
package net.mcreator.controlplusbackup;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BackupRequestPayload() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<BackupRequestPayload> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("controlplusbackup", "backup_request"));
	/**
	 * A unit codec writes no bytes and always decodes to this one shared instance.
	 */
	public static final StreamCodec<FriendlyByteBuf, BackupRequestPayload> CODEC = StreamCodec.unit(new BackupRequestPayload());

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handleData(final BackupRequestPayload data, final IPayloadContext context) {
		// enqueueWork moves the body onto the main thread, which BackupManager needs for saving
		// and chat.
		context.enqueueWork(() -> {
			Player entity = context.player();
			// Non-server players are ignored, so no backup starts and no reply is sent.
			if (entity instanceof ServerPlayer player) {
				// Передаём context в BackupManager
				BackupManager.startBackup(player.server, player, context);
			}
		});
	}
}
