package net.fabricmc.fabric.api.client.screenhandler.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_437;

/** Stand-in for Fabric API's ScreenRegistry; not Fabric API. */
public final class ScreenRegistry {
    private static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new HashMap<>();

    /**
     * Replaces an earlier factory for the type; the game throws on duplicate registration.
     */
    public static <H, S extends class_437> void register(class_3917<? extends H> type, Factory<H, S> factory) { FACTORIES.put(type, factory); }

    @SuppressWarnings("unchecked")
    public static <H> Factory<H, ?> get(class_3917<H> type) { return (Factory<H, ?>) FACTORIES.get(type); }

    @FunctionalInterface
    public interface Factory<H, S extends class_437> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
