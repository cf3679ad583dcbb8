// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
	protected final Component title;
	protected Font font = new Font();
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
	}

	/**
	 * Draws nothing here; Minecraft's Screen renders its widgets.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}
}
