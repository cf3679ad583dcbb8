/*
 * Shows a screen whose only content is its translated title, drawn in white at the centre; it
 * refuses Escape, so it stays open until other code sets another screen.
 */
package net.mcreator.controlplusbackup;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BackupProgressScreen extends Screen {
	public BackupProgressScreen() {
		super(Component.translatable("gui.controlplusbackup.backup_progress"));
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.drawCenteredString(font, title, width / 2, height / 2, 0xFFFFFF);
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return false;
	}
}
