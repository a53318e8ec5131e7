/*
 * Gives typed access to the options declared in AutoMessageConfigModel. Each model field has a Key
 * with the same name, an Option fetched by that key, and a getter and setter over the Option's
 * value. Instances come only from the createAndLoad factories, which load before returning.
 */
package pl.gallevan.automessage;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.List;

public class TorosAutoMessageConfig extends ConfigWrapper<AutoMessageConfigModel> {

    /**
     * Must stay above the Option fields: initializers run in order and each optionForKey call
     * reads this.keys, which would otherwise still be null.
     */
    public final Keys keys = new Keys();

    /**
     * These initializers run after the ConfigWrapper constructor, so whatever it builds from
     * AutoMessageConfigModel exists when optionForKey looks it up.
     */
    private final Option<Integer> interval = this.optionForKey(this.keys.interval);
    private final Option<List<String>> messages = this.optionForKey(this.keys.messages);
    private final Option<Boolean> useRandomInterval = this.optionForKey(this.keys.useRandomInterval);
    private final Option<Integer> minRandomInterval = this.optionForKey(this.keys.minRandomInterval);
    private final Option<Integer> maxRandomInterval = this.optionForKey(this.keys.maxRandomInterval);
    private final Option<Boolean> disableOnLeave = this.optionForKey(this.keys.disableOnLeave);

    private TorosAutoMessageConfig() {
        super(AutoMessageConfigModel.class);
    }

    private TorosAutoMessageConfig(BuilderConsumer consumer) {
        super(AutoMessageConfigModel.class, consumer);
    }

    public static TorosAutoMessageConfig createAndLoad() {
        var wrapper = new TorosAutoMessageConfig();
        wrapper.load();
        return wrapper;
    }

    /**
     * Same as the factory above, but passes consumer on to the ConfigWrapper constructor.
     */
    public static TorosAutoMessageConfig createAndLoad(BuilderConsumer consumer) {
        var wrapper = new TorosAutoMessageConfig(consumer);
        wrapper.load();
        return wrapper;
    }

    /**
     * Each getter reads the Option anew. AutoMessageManager relies on this by calling the getters
     * inside its tick listener.
     */
    public int interval() {
        return interval.value();
    }

    public void interval(int value) {
        interval.set(value);
    }

    public List<String> messages() {
        return messages.value();
    }

    public void messages(List<String> value) {
        messages.set(value);
    }

    public boolean useRandomInterval() {
        return useRandomInterval.value();
    }

    public void useRandomInterval(boolean value) {
        useRandomInterval.set(value);
    }

    public int minRandomInterval() {
        return minRandomInterval.value();
    }

    public void minRandomInterval(int value) {
        minRandomInterval.set(value);
    }

    public int maxRandomInterval() {
        return maxRandomInterval.value();
    }

    public void maxRandomInterval(int value) {
        maxRandomInterval.set(value);
    }
    public boolean disableOnLeave() {
        return disableOnLeave.value();
    }

    public void disableOnLeave(boolean value) {
        disableOnLeave.set(value);
    }

    /**
     * The key strings match the AutoMessageConfigModel field names they select.
     */
    public static class Keys {

        public final Option.Key interval = new Option.Key("interval");
        public final Option.Key messages = new Option.Key("messages");
        public final Option.Key useRandomInterval = new Option.Key("useRandomInterval");
        public final Option.Key minRandomInterval = new Option.Key("minRandomInterval");
        public final Option.Key maxRandomInterval = new Option.Key("maxRandomInterval");
        public final Option.Key disableOnLeave = new Option.Key("disableOnLeave");

    }
}
