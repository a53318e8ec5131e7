// Stand-in for the game's client main and Fabric Loader: starts the mod, then plays stdin's commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            run(line.trim());
        }
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        // Each client entry is read as a plain class name and built with its no-argument
        // constructor; Fabric Loader also accepts object entries with an adapter and Class::member
        // references, which fail here.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Loads only en_us, where the game also loads the chosen language over it.
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public static void run(String command) {
        class_310 client = class_310.method_1551();
        String[] words = command.split("\\s+");
        switch (words[0]) {
            case "join" -> client.field_1724 = new class_746();
            case "press" -> {
                for (class_304 binding : KeyBindingHelper.BINDINGS) {
                    if (client.field_1724 != null && words.length > 1 && binding.code == words[1].toUpperCase().charAt(0)) binding.presses++;
                }
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(client));
                }
            }
            case "leave" -> {
                if (client.field_1724 != null) {
                    ClientPlayConnectionEvents.DISCONNECT.invoke(listener -> listener.onPlayDisconnect(client.field_1724.field_3944, client));
                    client.field_1724 = null;
                }
            }
            case "stop" -> ServerLifecycleEvents.SERVER_STOPPED.invoke(listener -> listener.onServerStopped(new MinecraftServer()));
            default -> System.out.println("unknown command: " + command);
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
