package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/** Stand-in for Minecraft's MinecraftClient (intermediary class_310); not the game. Its player is also the integrated server's. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_1937 field_1687 = new class_1937(true);
    public class_1297 field_1692;
    public class_1657 player;
    public final class_757 field_1773 = new class_757();
    public final class_327 field_1772 = new class_327();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_918 itemRenderer = new class_918();

    public static class_310 method_1551() { return INSTANCE; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public class_918 method_1480() { return itemRenderer; }

    public class_776 method_1541() { return new class_776(); }

    public class_3300 method_1478() { return new class_3300(); }

    public class_5599 method_31974() { return new class_5599(); }

    /**
     * Only fires the end-of-tick event, unlike Minecraft, whose tick also runs the world, screens
     * and input.
     */
    public void tick() { ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
