/*
 * Client entry point: CONFIG is loaded once when the class initializes, then the keybinding, the
 * message sender and both leave listeners are registered.
 */
package pl.gallevan.automessage;

import net.fabricmc.api.ClientModInitializer;

public class TorosAutoMessage implements ClientModInitializer {
    public static final TorosAutoMessageConfig CONFIG = TorosAutoMessageConfig.createAndLoad();

    @Override
    public void onInitializeClient() {
        KeybindHandler.register();
        AutoMessageManager.handleMessage();
        AutoMessageManager.shutdownSingleplayer();
        AutoMessageManager.shutdownMultiplayer();
    }
}
