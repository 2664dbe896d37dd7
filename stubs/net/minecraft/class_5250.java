package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's MutableText (intermediary class_5250); not the game. Translates from the
 * en_us.json of minecraft and of each loaded mod; formatting is kept, not drawn.
 */
public class class_5250 implements class_2561 {
    private static Map<String, String> translations;

    private final String key, literal;
    private final Object[] args;
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String key, String literal, Object... args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    @Override
    public String getString() {
        if (key == null) return literal;
        String template = translations().get(key);
        if (template == null) return key;
        // Templates go through String.format, unlike Minecraft, which fills only %s and numbered
        // %1$s-style slots itself.
        return String.format(template, Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : String.valueOf(a)).toArray());
    }

    /**
     * Read once from the classpath on first use, unlike Minecraft, whose language is reloaded with
     * resource packs and the chosen locale.
     */
    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        List<String> namespaces = new ArrayList<>(FabricLoader.getInstance().getModIds());
        namespaces.add("minecraft");
        for (String namespace : namespaces) {
            URL url = class_5250.class.getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
            if (url == null) continue;
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return translations;
    }
}
