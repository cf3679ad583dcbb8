// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.world.effect.MobEffect;

public class Registries {
	/**
	 * A class here, not Minecraft's registry key.
	 */
	public static final Class<MobEffect> MOB_EFFECT = MobEffect.class;
}
