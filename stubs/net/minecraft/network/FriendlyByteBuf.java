// Minecraft stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	/**
	 * Holds only booleans, not bytes.
	 */
	private final ArrayDeque<Boolean> values = new ArrayDeque<>();

	public void writeBoolean(boolean value) {
		values.add(value);
	}

	public boolean readBoolean() {
		return values.remove();
	}
}
