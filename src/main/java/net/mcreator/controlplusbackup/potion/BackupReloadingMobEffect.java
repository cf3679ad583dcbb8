/*
 * Declares a neutral mob effect with a fixed colour and nothing beyond MobEffect's default
 * behaviour.
 */
package net.mcreator.controlplusbackup.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BackupReloadingMobEffect extends MobEffect {
	public BackupReloadingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066177);
	}
}
