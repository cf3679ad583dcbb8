/*
 * Carries one boolean from server to client that opens or closes the backup progress screen. The
 * server sends true before saving and false when zipping ends or setup fails. On the client, the
 * handler runs on the main thread and either sets a new BackupProgressScreen or clears it.
 */
package net.mcreator.controlplusbackup;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BackupStatePayload(boolean showScreen) implements CustomPacketPayload {
    public static final Type<BackupStatePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("controlplusbackup", "backup_state"));
    /**
     * The wire format is exactly one boolean: write puts it and the buffer constructor reads it
     * back.
     */
    public static final StreamCodec<FriendlyByteBuf, BackupStatePayload> CODEC = CustomPacketPayload.codec(
            (value, buffer) -> value.write(buffer),
            BackupStatePayload::new
    );

    // Конструктор для чтения из буфера
    private BackupStatePayload(FriendlyByteBuf buffer) {
        this(buffer.readBoolean());
    }

    // Метод для записи в буфер
    private void write(FriendlyByteBuf buffer) {
        buffer.writeBoolean(showScreen);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Метод вызывается на стороне клиента при получении пакета
    public static void handleData(final BackupStatePayload data, final IPayloadContext context) {
        context.enqueueWork(() -> {
            // true always replaces whatever screen is open, including one from an earlier backup.
            if (data.showScreen()) {
                // Открываем экран прогресса бэкапа
                Minecraft.getInstance().setScreen(new BackupProgressScreen());
            } else {
                // Убираем экран, возвращаем управление
                if (Minecraft.getInstance().screen instanceof BackupProgressScreen) {
                    // This runs only when the open screen is the backup screen, so a late false
                    // doesn't close a screen the player opened since.
                    Minecraft.getInstance().setScreen(null);
                }
            }
        });
    }
}
