// NeoForge stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	public static final Map<Object, BiConsumer<Object, IPayloadContext>> HANDLERS = new HashMap<>();

	public <T> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		// Same as playToClient; no direction check here.
		return playToClient(type, codec, handler);
	}

	public <T> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		HANDLERS.put(type, (payload, context) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			codec.encoder().accept((T) payload, buffer);
			handler.accept(codec.decoder().apply(buffer), context);
		});
		return this;
	}
}
