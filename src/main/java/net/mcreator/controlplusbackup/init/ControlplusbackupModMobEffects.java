/*
 * Creates the deferred mob effect register and its one holder; the effect is built from
 * BackupReloadingEffect. The holder resolves only once REGISTRY is attached to the mod event bus.
 */
package net.mcreator.controlplusbackup.init;

import net.mcreator.controlbackup.potion.BackupReloadingEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ControlplusbackupModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "controlplusbackup");
	public static final DeferredHolder<MobEffect, MobEffect> BACKUP_RELOADING = REGISTRY.register("backup_reloading", () -> new BackupReloadingEffect());
}
