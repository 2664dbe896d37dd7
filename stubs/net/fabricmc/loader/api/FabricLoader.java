package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/** Stand-in for Fabric Loader's FabricLoader, with the client launch that Knot does; not the loader. */
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Set<String> modIds = new HashSet<>();
    private final Map<String, List<String>> entrypoints = new HashMap<>();
    private boolean launched;

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * Reads every fabric.mod.json on the class path, then runs the main and client entrypoints.
     * extraIds count as installed mods ("mca": MCA Reborn). A second launch in one JVM does nothing.
     */
    public static synchronized void launch(String... extraIds) throws IOException {
        if (INSTANCE.launched) return;
        INSTANCE.launched = true;
        INSTANCE.modIds.addAll(List.of(extraIds));
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                INSTANCE.modIds.add(mod.get("id").getAsString());
                // A fabric.mod.json with no entrypoints object throws here, though the loader
                // treats that field as optional; entries must be class-name strings, not the
                // loader's adapter objects or Class::member references.
                mod.getAsJsonObject("entrypoints").entrySet().forEach(e -> e.getValue().getAsJsonArray()
                        .forEach(name -> INSTANCE.entrypoints.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(name.getAsString())));
            }
        }
        INSTANCE.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        INSTANCE.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public boolean isModLoaded(String id) { return modIds.contains(id); }

    public Set<String> getModIds() { return modIds; }

    /**
     * Relative to the working directory; the loader's config directory lies under the game
     * directory.
     */
    public Path getConfigDir() { return Path.of("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> instances = new ArrayList<>();
        for (String name : entrypoints.getOrDefault(key, List.of())) {
            try {
                instances.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + name, e);
            }
        }
        return instances;
    }
}
