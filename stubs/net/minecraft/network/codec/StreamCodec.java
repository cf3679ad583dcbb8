// Minecraft stand-in.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {
	public static <B, V> StreamCodec<B, V> unit(V value) {
		// This stub never checks the value, unlike Minecraft's unit codec, which throws on a
		// mismatch.
		return new StreamCodec<>((v, buffer) -> {
		}, buffer -> value);
	}
}
