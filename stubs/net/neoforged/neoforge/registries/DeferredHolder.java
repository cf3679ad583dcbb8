// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;

public class DeferredHolder<R, T extends R> implements Holder<R> {
	R value;

	@Override
	public R value() {
		return value;
	}
}
