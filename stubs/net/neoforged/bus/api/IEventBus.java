// NeoForge stand-in: one listener for each event class.
package net.neoforged.bus.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class IEventBus {
	private final Map<Class<?>, Consumer> listeners = new HashMap<>();

	public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.put(eventType, listener);
	}

	public <T> T post(T event) {
		// Throws without a listener, unlike NeoForge.
		listeners.get(event.getClass()).accept(event);
		return event;
	}
}
