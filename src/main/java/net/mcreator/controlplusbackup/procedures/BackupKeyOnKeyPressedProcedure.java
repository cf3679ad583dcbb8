/*
 * Runs on the client key press and needs a local player. With an integrated server it sends a
 * backup request; otherwise it shows the singleplayer-only message locally.
 */
package net.mcreator.controlplusbackup.procedures;

import net.mcreator.controlplusbackup.BackupRequestPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

public class BackupKeyOnKeyPressedProcedure {
	public static void execute() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.player != null) {
			if (mc.getSingleplayerServer() != null && mc.hasSingleplayerServer()) {
				PacketDistributor.sendToServer(new BackupRequestPayload());
			} else {
				mc.player.sendSystemMessage(Component.translatable("chat.controlplusbackup.singleplayer_only"));
			}
		}
	}
}
