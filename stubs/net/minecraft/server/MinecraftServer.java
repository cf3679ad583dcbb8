// Minecraft stand-in: one world folder, one player.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
	public final ServerPlayer player = new ServerPlayer(this);
	private final Path worldFolder;
	private final boolean dedicated;

	public MinecraftServer(Path worldFolder, boolean dedicated) {
		this.worldFolder = worldFolder.toAbsolutePath();
		this.dedicated = dedicated;
	}

	public boolean isDedicatedServer() {
		return dedicated;
	}

	public void saveEverything(boolean suppressLog, boolean flush, boolean force) {
	}

	public Path getWorldPath(LevelResource resource) {
		return worldFolder.resolve(resource.id());
	}

	public Path getServerDirectory() {
		return worldFolder.getParent().getParent();
	}

	/**
	 * Runs the task at once, locked; Minecraft queues calls from other threads.
	 */
	public synchronized void execute(Runnable task) {
		task.run();
	}
}
