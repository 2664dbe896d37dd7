package net.minecraft;

/** Stand-in for Minecraft's ScreenHandlerType (intermediary class_3917); not the game. */
public class class_3917<T> {
    private final java.util.function.BiFunction<Integer, class_1661, T> factory;

    public class_3917(java.util.function.BiFunction<Integer, class_1661, T> factory) { this.factory = factory; }

    public T create(int syncId, class_1661 inventory) { return factory.apply(syncId, inventory); }
}
