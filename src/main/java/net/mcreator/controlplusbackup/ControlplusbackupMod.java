/*
 * Mod entry point that wires registration onto the mod event bus. It binds the mob effect registry
 * and registers two payloads under protocol version "1": a request handled on the server and a
 * state message handled on the client. On the client only, it also adds the backup key mapping.
 */
package net.mcreator.controlplusbackup;

import net.mcreator.controlplusbackup.init.ControlplusbackupModKeyMappings;
import net.mcreator.controlplusbackup.init.ControlplusbackupModMobEffects;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("controlplusbackup")
public class ControlplusbackupMod {
	public ControlplusbackupMod(IEventBus modEventBus, Dist dist) {
		ControlplusbackupModMobEffects.REGISTRY.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playToServer(BackupRequestPayload.TYPE, BackupRequestPayload.CODEC, BackupRequestPayload::handleData).playToClient(BackupStatePayload.TYPE, BackupStatePayload.CODEC, BackupStatePayload::handleData));
		// Key mappings exist only on the client, so a dedicated server never adds this listener.
		if (dist.isClient())
			modEventBus.addListener(RegisterKeyMappingsEvent.class, ControlplusbackupModKeyMappings::registerKeyMappings);
	}
}
