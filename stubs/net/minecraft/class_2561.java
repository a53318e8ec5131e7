// Stand-in for the game's text: a translatable key shown in its style's colour.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private class_2583 style = class_2583.field_24360;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public class_2561 method_27696(class_2583 style) {
        this.style = style;
        return this;
    }

    /**
     * Gives the colour and the translated text, unlike the game's debug-style toString.
     */
    @Override
    public String toString() {
        return style + LANGUAGE.getOrDefault(key, key);
    }
}
