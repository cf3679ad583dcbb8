// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<R> {
	private final Map<DeferredHolder<R, ?>, Supplier<? extends R>> entries = new HashMap<>();

	public static <R> DeferredRegister<R> create(Class<R> registry, String namespace) {
		return new DeferredRegister<>();
	}

	public <T extends R> DeferredHolder<R, T> register(String name, Supplier<? extends T> factory) {
		DeferredHolder<R, T> holder = new DeferredHolder<>();
		entries.put(holder, factory);
		return holder;
	}

	public void register(IEventBus bus) {
		// Builds each entry at once; NeoForge waits for the registry event.
		entries.forEach((holder, factory) -> holder.value = factory.get());
	}
}
