// Stand-in for owo-lib's config wrapper: keeps the model in config/<name>.json5 through Gson.
package io.wispforest.owo.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import io.wispforest.owo.config.annotation.Config;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Class<C> modelClass;
    private final Gson gson;
    private final Path file;
    C instance;

    protected ConfigWrapper(Class<C> modelClass) {
        this(modelClass, builder -> {});
    }

    protected ConfigWrapper(Class<C> modelClass, BuilderConsumer consumer) {
        this.modelClass = modelClass;
        GsonBuilder builder = new GsonBuilder().setPrettyPrinting();
        consumer.accept(builder);
        this.gson = builder.create();
        this.file = Path.of("config", modelClass.getAnnotation(Config.class).name() + ".json5");
        try {
            this.instance = modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected <T> Option<T> optionForKey(Option.Key key) {
        try {
            return new Option<>(this, modelClass.getField(key.name()));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void load() {
        try {
            if (Files.exists(file)) {
                // Gson parses the file here in lenient mode, so comments and unquoted keys pass,
                // whereas owo-lib reads JSON5 with Jankson.
                C loaded = gson.fromJson(Files.readString(file), modelClass);
                if (loaded != null) instance = loaded;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        save();
    }

    void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(instance));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public interface BuilderConsumer extends Consumer<GsonBuilder> {
    }
}
