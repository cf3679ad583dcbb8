// NeoForge stand-in: empty until its register is registered on the bus.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;

public class DeferredHolder<R, T extends R> implements Holder<R> {
	R value;

	@Override
	public R value() {
		return value;
	}
}
