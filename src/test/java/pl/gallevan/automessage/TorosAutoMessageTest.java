/*
 * Tests the auto-message mod by starting the client once with Main.start, then driving it with
 * Main.run commands: join, press, tick, leave and stop. AutoMessageManager's counters and CONFIG
 * are static, so each test resets them and joins a fresh player whose class_634 records every
 * send. Assertions check that record, the texts shown to the player, the manager's fields and the
 * config file under config.
 */
package pl.gallevan.automessage;

import static net.minecraft.client.main.Main.run;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TorosAutoMessageTest {
    /**
     * This is the mod's own config object, so setters called here change the code under test.
     */
    static final TorosAutoMessageConfig CONFIG = TorosAutoMessage.CONFIG;

    @BeforeAll
    static void startClient() throws Exception {
        // Runs once for the whole class because the events and key binding list it fills are
        // static and keep every entry added.
        Main.start();
    }

    @BeforeEach
    void reset() {
        AutoMessageManager.isEnabled = false;
        AutoMessageManager.ticks = 0;
        AutoMessageManager.randomTicks = 1;
        AutoMessageManager.messageIndex = 0;
        CONFIG.useRandomInterval(false);
        CONFIG.interval(2);
        CONFIG.messages(List.of("a", "/cmd x", "b"));
        // A new player brings an empty sent list, and press is ignored while no player exists.
        run("join");
    }

    static List<String> sent() {
        return class_310.method_1551().field_1724.field_3944.sent;
    }

    @Test
    void toggleKeySwitchesSendingAndSaysSo() {
        // Counts a press on each binding whose code equals 'H', and the tick then lets the mod
        // consume it.
        run("press H");
        run("tick");
        assertTrue(AutoMessageManager.isEnabled);
        run("press H");
        run("tick");
        assertFalse(AutoMessageManager.isEnabled);
        assertEquals(List.of("[green] Auto messages on", "[red] Auto messages off"), class_310.method_1551().field_1724.shown);
    }

    @Test
    void fixedIntervalSendsInTurnEveryIntervalPlusOneTicks() {
        run("tick 6");
        assertEquals(List.of(), sent());
        AutoMessageManager.isEnabled = true;
        // Index 3 is one past the last of the three messages, and the first send being "a" shows
        // the index is expected to wrap to 0.
        AutoMessageManager.messageIndex = 3;
        run("tick 2");
        assertEquals(List.of(), sent());
        // With interval 2 the first send falls on the third enabled tick and then on every third
        // tick, so ticks 6, 9 and 12 add three more.
        run("tick");
        assertEquals(List.of("chat: a"), sent());
        run("tick 9");
        // A message starting with '/' is expected to go out as a command without the slash.
        assertEquals(List.of("chat: a", "command: cmd x", "chat: b", "chat: a"), sent());
        run("leave");
        assertDoesNotThrow(() -> run("tick 9"));
    }

    @Test
    void randomIntervalGapsStayWithinMinAndMax() {
        CONFIG.useRandomInterval(true);
        CONFIG.minRandomInterval(3);
        CONFIG.maxRandomInterval(6);
        AutoMessageManager.isEnabled = true;
        List<Integer> sendTicks = new ArrayList<>();
        for (int tick = 1; tick <= 300; tick++) {
            run("tick");
            // Records one tick each time the list grows, so two sends in one tick would shift
            // every later entry.
            if (sent().size() > sendTicks.size()) sendTicks.add(tick);
        }
        assertEquals(2, sendTicks.get(0));
        for (int i = 1; i < sendTicks.size(); i++) {
            int gap = sendTicks.get(i) - sendTicks.get(i - 1);
            assertTrue(gap >= 4 && gap <= 6, "gap " + gap);
        }

        // With min and max both 6 only one gap value remains, so the send forced by setting ticks
        // to randomTicks must leave randomTicks at 6.
        CONFIG.minRandomInterval(6);
        AutoMessageManager.ticks = AutoMessageManager.randomTicks;
        run("tick");
        assertEquals(6, AutoMessageManager.randomTicks);
    }

    @Test
    void leavingSwitchesOffOnlyWhenDisableOnLeave() {
        for (String command : List.of("leave", "stop")) {
            CONFIG.disableOnLeave(false);
            AutoMessageManager.isEnabled = true;
            run(command);
            assertTrue(AutoMessageManager.isEnabled, command);
            CONFIG.disableOnLeave(true);
            // The first leave cleared the player, and leave does nothing without one.
            run("join");
            run(command);
            assertFalse(AutoMessageManager.isEnabled, command);
        }
    }

    @Test
    void settingsComeFromTheFileAndSettersSaveIt() throws Exception {
        Path file = Path.of("config", "toros-auto-message.json5");
        // The file omits disableOnLeave, so the model's default is what the test expects to read
        // back as true.
        Files.writeString(file, "{\n  // sent in turn\n  interval: 7,\n  messages: [\"x\"]\n}\n");
        TorosAutoMessageConfig config = TorosAutoMessageConfig.createAndLoad();
        assertEquals(7, config.interval());
        assertEquals(List.of("x"), config.messages());
        assertTrue(config.disableOnLeave());
        config.maxRandomInterval(33);
        assertTrue(Files.readString(file).contains("\"maxRandomInterval\": 33"));
    }

    @Test
    void runnableSendsEveryIntervalRuns() {
        AutoMessageManager.isEnabled = true;
        AutoMessageManager.messageIndex = 3;
        Runnable runnable = new AutoMessageRunnable();
        List<Integer> sendRuns = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            runnable.run();
            if (sent().size() > sendRuns.size()) sendRuns.add(i);
        }
        // The same interval 2 gives a send every second run here, against every third tick on the
        // tick path.
        assertEquals(List.of(3, 5, 7), sendRuns);
        // Unlike the tick path, '/cmd x' is expected to go out as plain chat.
        assertEquals(List.of("chat: a", "chat: /cmd x", "chat: b"), sent());
    }
}
