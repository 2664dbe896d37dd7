package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.api.SyntaxError;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.ConfigSerializer;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for AutoConfig's JanksonConfigSerializer: reads and writes config/NAME.json5 with the real Jankson. */
public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Path path;
    private final Class<T> configClass;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
        this.configClass = configClass;
    }

    @Override
    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + path, e);
        }
    }

    /** A missing file is written with the class defaults. */
    @Override
    public T deserialize() {
        try {
            boolean exists = Files.exists(path);
            T config = jankson.fromJson(exists ? jankson.load(path.toFile()) : new JsonObject(), configClass);
            if (!exists) serialize(config);
            return config;
        } catch (IOException | SyntaxError e) {
            // Failures surface as IllegalStateException, where AutoConfig's serializer throws its
            // checked SerializationException.
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
