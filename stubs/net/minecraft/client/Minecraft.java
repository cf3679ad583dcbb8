// Minecraft stand-in: the client and the start.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.mcreator.controlplusbackup.ControlplusbackupMod;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Minecraft {
	private static Minecraft instance;
	public final LinkedBlockingQueue<String> chat = new LinkedBlockingQueue<>();
	public final Player player = new Player();
	public Screen screen;
	private final MinecraftServer server;
	private final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		IEventBus bus = new IEventBus();
		new ControlplusbackupMod(bus, Dist.CLIENT);
		bus.post(new RegisterPayloadHandlersEvent());
		bus.post(keys);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public boolean hasSingleplayerServer() {
		return server != null;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	/**
	 * Not in Minecraft: presses each key, waits up to a minute for chat, then takes the server
	 * lock so a running execute task finishes.
	 */
	public String press() throws InterruptedException {
		for (KeyMapping key : keys.keys) {
			key.setDown(true);
			key.setDown(false);
		}
		String message = chat.poll(1, TimeUnit.MINUTES);
		if (server != null) {
			synchronized (server) {
			}
		}
		return message;
	}

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft(args.length > 1 ? new MinecraftServer(Path.of(args[0], "saves", args[1]), false) : null);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		while (input.readLine() != null)
			System.out.println(minecraft.press());
	}
}
