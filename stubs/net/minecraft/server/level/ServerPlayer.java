// Minecraft stand-in: it keeps the effect given; time does not pass.
package net.minecraft.server.level;

import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public MobEffectInstance effect;

	public ServerPlayer(MinecraftServer server) {
		this.server = server;
	}

	public boolean hasEffect(Holder<MobEffect> holder) {
		return effect != null && effect.effect() == holder;
	}

	/**
	 * Keeps one effect, replacing any other, and never expires it.
	 */
	public void addEffect(MobEffectInstance instance) {
		effect = instance;
	}
}
