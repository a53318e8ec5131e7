/*
 * Registers a toggle keybinding, H by default, and checks it at the end of every client tick. Each
 * time autoMessageToggleKey.method_1436() returns true, AutoMessageManager.isEnabled flips and the
 * player gets a translated note for the new state, MESSAGE_ON or MESSAGE_OFF, each with its own
 * formatting. register must run first, since the tick listener reads autoMessageToggleKey.
 */
package pl.gallevan.automessage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class KeybindHandler {
    /**
     * These are translation keys, looked up for the displayed text rather than shown as is.
     */
    public static final String KEY_CATEGORY = "key.category.toros-auto-message";
    public static final String KEY_TOGGLE = "key.toros-auto-message.toggle";
    public static final String MESSAGE_ON = "message.toros-auto-message.on";
    public static final String MESSAGE_OFF = "message.toros-auto-message.off";

    public static class_304 autoMessageToggleKey;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = client.field_1724;

            if (autoMessageToggleKey.method_1436()) {
                AutoMessageManager.isEnabled = !AutoMessageManager.isEnabled;

                if (AutoMessageManager.isEnabled) {
                    player.method_7353(class_2561.method_43471(MESSAGE_ON)
                            .method_27696(class_2583.field_24360.method_10977(class_124.field_1060)), false);
                } else {
                    player.method_7353(class_2561.method_43471(MESSAGE_OFF)
                            .method_27696(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                }
            }
        });
    }

    /**
     * The binding is stored before the listener is added, so no tick sees a null field.
     */
    public static void register() {
        autoMessageToggleKey = KeyBindingHelper.registerKeyBinding(
                new class_304(KEY_TOGGLE, class_3675.class_307.field_1668, GLFW.GLFW_KEY_H, KEY_CATEGORY)
        );

        registerKeyInputs();
    }
}
