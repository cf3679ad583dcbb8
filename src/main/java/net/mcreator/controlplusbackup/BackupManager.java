/*
 * Runs a world backup on the integrated server when a client asks for one. It refuses on a
 * dedicated server or while the player still has the reloading effect. Otherwise it tells the
 * client to show the progress screen, saves everything, and zips the world folder on a background
 * thread into a timestamped file under backups. When zipping ends, server.execute returns to the
 * server thread, which hides the screen, reports the result in chat, and on success applies the
 * reloading effect as a cooldown. The same IPayloadContext carries both replies back to the
 * requesting player.
 */
package net.mcreator.controlplusbackup;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.mcreator.controlplusbackup.init.ControlplusbackupModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class BackupManager {
    /**
     * Runs on the server thread, called from the enqueued request handler. The two refusals return
     * before any reply, so the client screen is never opened. The directory failure happens after
     * the show reply, so it sends false to close that screen again.
     */
    public static void startBackup(MinecraftServer server, ServerPlayer player, IPayloadContext context) {
        // Бэкап доступен только в одиночной игре
        if (server.isDedicatedServer()) {
            player.sendSystemMessage(Component.translatable("chat.controlplusbackup.singleplayer_only"));
            return;
        }

        // Проверка на кулдаун
        if (player.hasEffect(ControlplusbackupModMobEffects.BACKUP_RELOADING)) {
            player.sendSystemMessage(Component.translatable("chat.controlplusbackup.cooldown"));
            return;
        }

        // Сообщаем клиенту, что нужно включить визуал (блок инпута и текст)
        context.reply(new BackupStatePayload(true));

        // Сохранение мира
        server.saveEverything(true, true, true);
        // The ROOT resource ends in ".", so normalize is needed before taking the file name. For
        // example, .../saves/MyWorld/. becomes .../saves/MyWorld, and the name is MyWorld.
        Path worldPath = server.getWorldPath(LevelResource.ROOT).toAbsolutePath().normalize();
        String worldName = worldPath.getFileName().toString();

        Path backupsDir = server.getServerDirectory().resolve("backups");
        try {
            Files.createDirectories(backupsDir);
        } catch (IOException e) {
            player.sendSystemMessage(Component.translatable("chat.controlplusbackup.fail"));
            context.reply(new BackupStatePayload(false)); // Выключаем экран
            return;
        }

        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss");
        // World MyWorld gives MyWorld_yyyy-MM-dd_HH-mm-ss.zip with the current local time filled
        // in.
        String zipFileName = worldName + "_" + dtf.format(LocalDateTime.now()) + ".zip";
        Path targetZipFile = backupsDir.resolve(zipFileName);

        // Асинхронное сжатие
        CompletableFuture.runAsync(() -> {
            boolean success = false;
            // The catch below takes IOException from opening or closing the streams. It also takes
            // UncheckedIOException, which zipFolder's forEach uses to smuggle out per-file errors.
            try {
                zipFolder(worldPath, targetZipFile);
                success = true;
            } catch (IOException | UncheckedIOException e) {
                e.printStackTrace();
            }

            boolean isReady = success;
            // Возвращаемся в основной поток майнкрафта (обязательно для взаимодействия с эффектами и сервером)
            server.execute(() -> {
                // Выключаем визуал и возвращаем управление
                context.reply(new BackupStatePayload(false));

                // Only a successful zip starts the cooldown, so after a failure the player can
                // retry at once.
                if (isReady) {
                    player.sendSystemMessage(Component.translatable("chat.controlplusbackup.success"));
                    // Выдаем кулдаун на 5 минут (6000 тиков)
                    player.addEffect(new MobEffectInstance(ControlplusbackupModMobEffects.BACKUP_RELOADING, 6000, 0, false, false, true));
                } else {
                    player.sendSystemMessage(Component.translatable("chat.controlplusbackup.critical"));
                }
            });
        });
    }

    /**
     * Walks the source tree and stores each path relative to the source. Directories become
     * entries ending in "/" and files get their bytes copied in. The first per-file IOException
     * aborts the walk as an UncheckedIOException, and try-with-resources closes both the walk
     * stream and the zip.
     */
    private static void zipFolder(Path sourceFolderPath, Path targetZipPath) throws IOException {
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(targetZipPath.toFile()));
                Stream<Path> paths = Files.walk(sourceFolderPath)) {
            paths.forEach(path -> {
                // Skips the archive being written in case the target lies inside the walked tree.
                if (path.equals(targetZipPath)) return;
                // Forward slashes keep entry names the same on every platform, so region\r.0.0.mca
                // becomes region/r.0.0.mca. endsWith drops any path ending in session.lock at any
                // depth.
                String stringPath = sourceFolderPath.relativize(path).toString().replace('\\', '/');

                // Игнорируем файл блокировки мира
                if (stringPath.endsWith("session.lock")) return;

                try {
                    if (Files.isDirectory(path)) {
                        // The source folder itself relativizes to an empty string, so it gets no
                        // entry.
                        if (!stringPath.isEmpty()) {
                            zos.putNextEntry(new ZipEntry(stringPath + "/"));
                            zos.closeEntry();
                        }
                    } else {
                        zos.putNextEntry(new ZipEntry(stringPath));
                        // Files.copy streams the file into the open entry and leaves zos open for
                        // the next one.
                        Files.copy(path, zos);
                        zos.closeEntry();
                    }
                } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }
}
