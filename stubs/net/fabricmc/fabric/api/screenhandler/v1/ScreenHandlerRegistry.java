package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

/** Stand-in for Fabric API's ScreenHandlerRegistry; not Fabric API. */
public final class ScreenHandlerRegistry {
    /**
     * Ignores id and registers nothing, unlike Fabric API.
     */
    public static <T> class_3917<T> registerSimple(class_2960 id, SimpleClientHandlerFactory<T> factory) { return new class_3917<>(factory::create); }

    @FunctionalInterface
    public interface SimpleClientHandlerFactory<T> {
        T create(int syncId, class_1661 inventory);
    }
}
