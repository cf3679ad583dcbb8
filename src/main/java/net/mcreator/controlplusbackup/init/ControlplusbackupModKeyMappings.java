/*
 * Defines the backup key in the misc category and starts the backup procedure once per press, not
 * once per setDown call.
 */
package net.mcreator.controlplusbackup.init;

import net.mcreator.controlplusbackup.procedures.BackupKeyOnKeyPressedProcedure;
import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class ControlplusbackupModKeyMappings {
	public static final KeyMapping BACKUP_KEY = new KeyMapping("key.controlplusbackup.backup_key", 66, "key.categories.misc") {
		// Last state seen, so a press is found as a change from up to down.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Only a change from false to true fires, so repeated setDown(true) calls while the
			// key is held run the procedure once.
			if (isDownOld != isDown && isDown) {
				BackupKeyOnKeyPressedProcedure.execute();
			}
			isDownOld = isDown;
		}
	};

	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BACKUP_KEY);
	}
}
