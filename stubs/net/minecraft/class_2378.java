package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for Minecraft's Registry (intermediary class_2378); not the game. Vanilla ids are made on first lookup. */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Function<class_2960, T> vanilla;

    public class_2378(Function<class_2960, T> vanilla) { this.vanilla = vanilla; }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration for " + id);
        return value;
    }

    /**
     * An unknown id outside minecraft gives null, unlike Minecraft's item registry, which falls
     * back to air.
     */
    public T method_10223(class_2960 id) { return id.namespace().equals("minecraft") ? entries.computeIfAbsent(id, vanilla) : entries.get(id); }

    public boolean method_10250(class_2960 id) { return method_10223(id) != null; }

    public class_2960 getId(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
