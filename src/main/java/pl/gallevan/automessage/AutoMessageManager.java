/*
 * Sends the configured messages in turn from a client tick listener, after either a fixed or a
 * random count of ticks. Its static state is shared: KeybindHandler flips isEnabled, and the two
 * leave listeners clear it when disableOnLeave holds. Config is read on every tick, so edits take
 * effect without registering again.
 */
package pl.gallevan.automessage;

import java.util.Random;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class AutoMessageManager {
    public static boolean isEnabled = false;
    public static int ticks = 0;
    public static int randomTicks = 1;
    public static int messageIndex = 0;

    public static void handleMessage() {
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // Nothing counts while disabled, while the list is empty or while client.field_1724 is
            // null, so the counter resumes where it stopped.
            if (!isEnabled || TorosAutoMessage.CONFIG.messages().isEmpty() || client.field_1724 == null) {
                return;
            }

            if (TorosAutoMessage.CONFIG.useRandomInterval()) {
                // Counter overshot the random target (e.g. after a mode switch), start over
                if (ticks > randomTicks) {
                    ticks = 0;
                    return;
                } else if (ticks != randomTicks) {
                    ticks++;
                    return;
                } else {
                    // The upper bound is exclusive, so defaults 1 and 20 give 1 to 19, and a
                    // minimum not below the maximum is always picked. The new target applies to
                    // the next message, not this one.
                    randomTicks = new Random().nextInt(TorosAutoMessage.CONFIG.minRandomInterval(), Math.max(TorosAutoMessage.CONFIG.minRandomInterval() + 1, TorosAutoMessage.CONFIG.maxRandomInterval()));
                    ticks = 0;
                }
            } else {
                // With interval 20 the counter climbs from 0 to 20 over 20 ticks, and the 21st
                // tick sends. Interval 0 sends on every tick.
                if (TorosAutoMessage.CONFIG.interval() > ticks) {
                    ticks++;
                    return;
                }

                ticks++;
            }

            // Wrap before reading, since the list may have shrunk since the last send.
            if (messageIndex >= TorosAutoMessage.CONFIG.messages().size()) { messageIndex = 0; }
            String message = TorosAutoMessage.CONFIG.messages().get(messageIndex);

            // A message starting with "/" loses the slash and goes to method_45730; any other
            // message goes whole to method_45729.
            if (message.startsWith("/")) {
                client.field_1724.field_3944.method_45730(message.substring(1));
            } else {
                client.field_1724.field_3944.method_45729(message);
            }

            ticks = 0;

            // With three messages the index runs 0, 1, 2 and wraps to 0 below; a single message
            // stays at 0.
            if (TorosAutoMessage.CONFIG.messages().size() != 1) {
                messageIndex++;
            }

            if (messageIndex >= TorosAutoMessage.CONFIG.messages().size()) {
                messageIndex = 0;
            }
        });
    }

    /**
     * Reads disableOnLeave when the integrated server stops, not at registration;
     * shutdownMultiplayer does the same on disconnect.
     */
    public static void shutdownSingleplayer(){
        ServerLifecycleEvents.SERVER_STOPPED.register((server) -> {
            if (!TorosAutoMessage.CONFIG.disableOnLeave()) { return; }
            isEnabled = false;
        });
    }

    public static void shutdownMultiplayer(){
        ClientPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            if (!TorosAutoMessage.CONFIG.disableOnLeave()) { return; }
            isEnabled = false;
        });
    }
}
