// Minecraft stand-in.
package net.minecraft.client;

public class KeyMapping {
	public KeyMapping(String name, int keyCode, String category) {
	}

	/**
	 * Stores nothing, unlike Minecraft.
	 */
	public void setDown(boolean down) {
	}
}
