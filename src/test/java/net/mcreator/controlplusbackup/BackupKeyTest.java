/*
 * Drives the mod end to end through the stub client and server inside a temporary game folder. One
 * test presses the backup key in a small world and checks the progress screen, the success
 * message, the cooldown effect and the zip's name and entries. The others check the message given
 * with no local world or with a dedicated server, and the messages for failed backups.
 */
package net.mcreator.controlplusbackup;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.mcreator.controlplusbackup.init.ControlplusbackupModKeyMappings;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BackupKeyTest {
	@TempDir
	Path game;

	@Test
	void backupZipsTheWorldThenReloads() throws Exception {
		// The server's directory is the world folder's grandparent, so backups are expected under
		// game/backups.
		Path world = game.resolve("saves/world");
		Files.createDirectories(world.resolve("region"));
		for (String file : List.of("level.dat", "region/r.0.0.mca", "session.lock"))
			Files.createFile(world.resolve(file));
		Minecraft minecraft = new Minecraft(new MinecraftServer(world, false));
		MinecraftServer server = minecraft.getSingleplayerServer();
		// Holding the server's lock holds back any server.execute call, which is synchronized on
		// it in the stub, so the screen can be checked first.
		synchronized (server) {
			ControlplusbackupModKeyMappings.BACKUP_KEY.setDown(true);
			ControlplusbackupModKeyMappings.BACKUP_KEY.setDown(false);
			assertInstanceOf(BackupProgressScreen.class, minecraft.screen);
		}
		// Waits up to a minute for the first chat line.
		assertEquals("chat.controlplusbackup.success", minecraft.chat.poll(1, TimeUnit.MINUTES));
		synchronized (server) {
			assertNull(minecraft.screen);
			// 6000 ticks is five minutes at 20 ticks a second; the stub player keeps the effect
			// because time never passes.
			assertEquals(6000, server.player.effect.duration());
		}
		// A second press while the effect is held is expected to answer with the cooldown message.
		assertEquals("chat.controlplusbackup.cooldown", minecraft.press());
		File[] zips = game.resolve("backups").toFile().listFiles();
		// Exactly one zip, so the cooldown press made no second backup.
		assertEquals(1, zips.length);
		// World name, then date and time as dddd-dd-dd_dd-dd-dd.
		assertTrue(zips[0].getName().matches("world_\\d{4}(-\\d\\d){2}_\\d\\d(-\\d\\d){2}\\.zip"));
		try (ZipFile zip = new ZipFile(zips[0])) {
			// session.lock is expected to be left out, and the region folder to get its own entry
			// ending in a slash; sorting removes any dependence on zip order.
			assertEquals(List.of("level.dat", "region/", "region/r.0.0.mca"), zip.stream().map(ZipEntry::getName).sorted().toList());
		}
	}

	@Test
	void onlySingleplayerBacksUp() throws Exception {
		// A missing server and a dedicated server both count as not singleplayer.
		assertEquals("chat.controlplusbackup.singleplayer_only", new Minecraft(null).press());
		assertEquals("chat.controlplusbackup.singleplayer_only", new Minecraft(new MinecraftServer(game, true)).press());
	}

	@Test
	void failuresAreReported() throws Exception {
		// A plain file named backups stands where the backup folder would go; the world folder
		// itself is never created here.
		Files.createFile(game.resolve("backups"));
		Minecraft minecraft = new Minecraft(new MinecraftServer(game.resolve("saves/world"), false));
		assertEquals("chat.controlplusbackup.fail", minecraft.press());
		// After a failure no cooldown effect is given and no screen stays open.
		assertNull(minecraft.getSingleplayerServer().player.effect);
		assertNull(minecraft.screen);
		Files.delete(game.resolve("backups"));
		// With backups gone but still no world folder, the expected message becomes critical.
		assertEquals("chat.controlplusbackup.critical", minecraft.press());
		// A level.dat link to a missing target is also expected to give critical.
		Files.createSymbolicLink(Files.createDirectories(game.resolve("saves/world")).resolve("level.dat"), Path.of("gone"));
		assertEquals("chat.controlplusbackup.critical", minecraft.press());
	}
}
