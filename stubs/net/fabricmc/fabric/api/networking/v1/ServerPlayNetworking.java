package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ServerPlayNetworking; not Fabric API. */
public final class ServerPlayNetworking {
    /**
     * Handlers run synchronously inside ClientPlayNetworking.send; Fabric API runs them on the
     * network thread.
     */
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return RECEIVERS.putIfAbsent(channel, handler) == null; }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_1657 player, Object handler, class_2540 buf, Object responseSender);
    }
}
