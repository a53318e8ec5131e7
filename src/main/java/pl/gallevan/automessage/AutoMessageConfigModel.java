/*
 * Default settings for the auto messages; owo-config builds one option per public field, and the
 * rest of the mod reads them through TorosAutoMessageConfig.
 */
package pl.gallevan.automessage;

import io.wispforest.owo.config.annotation.Config;
import io.wispforest.owo.config.annotation.Modmenu;

import java.util.List;

@Modmenu(
        modId = "toros-auto-message"
)
@Config(
        name = "toros-auto-message",
        wrapperName = "TorosAutoMessageConfig"
)
public class AutoMessageConfigModel {
    /**
     * Counted in client ticks. A message goes out once the counter passes this value, so 20 means
     * one message every 21 ticks.
     */
    public int interval = 20;
    public List<String> messages = List.of("Message 1", "Message 2", "Message 3");
    public boolean useRandomInterval = false;
    public int minRandomInterval = 1;
    public int maxRandomInterval = 20;
    public boolean disableOnLeave = true;
}
