package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's ClientPlayNetworking; not Fabric API. Delivers to the integrated server's receiver. */
public final class ClientPlayNetworking {
    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channel);
        // Calls the server receiver directly on this thread; Fabric API sends a packet.
        if (receiver != null) receiver.receive(new MinecraftServer(), class_310.method_1551().player, null, buf, null);
    }
}
