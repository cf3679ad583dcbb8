/*
 * Declares a neutral mob effect whose tick hook returns false, so it never runs a per-tick action.
 */
package net.mcreator.controlbackup.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BackupReloadingEffect extends MobEffect {
	public BackupReloadingEffect() {
		super(MobEffectCategory.NEUTRAL, 5925242);
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}
}
