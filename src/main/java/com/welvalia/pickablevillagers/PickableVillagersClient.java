/*
 * Sets up the client side: the item renderer or the MCA client hooks, the trade screen and a
 * pickup key bound to G by default. Each client tick drains that key's presses and, while
 * KeyShortcut is on and the crosshair entity is a villager, sends the villager's UUID on the mod
 * channel. The server receiver in PickableVillagers reads that UUID, looks for a matching villager
 * within 5 blocks of the player and picks it up.
 */
package com.welvalia.pickablevillagers;

import com.welvalia.pickablevillagers.init.MCARCompat;
import com.welvalia.pickablevillagers.init.PVRegistry;
import com.welvalia.pickablevillagers.items.VillagerItemRenderer;
import com.welvalia.pickablevillagers.screen.TradeScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.impl.client.rendering.BuiltinItemRendererRegistryImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class PickableVillagersClient implements ClientModInitializer {
    public static class_304 keyBinding;

    @Override
    public void onInitializeClient() {
        // Relies on the common initializer having already set IsMcarLoaded, since Fabric runs main
        // entrypoints before client ones; this keeps the renderer choice in step with the item
        // that PVRegistry.init registered.
        if (PickableVillagers.IsMcarLoaded) {
            MCARCompat.initClient();
        } else {
            BuiltinItemRendererRegistryImpl.INSTANCE.register(PVRegistry.VILLAGER_ITEM, new VillagerItemRenderer());
        }

        // Registered on both paths, matching PVRegistry, which always creates
        // TRADE_SCREEN_HANDLER.
        ScreenRegistry.register(PVRegistry.TRADE_SCREEN_HANDLER, TradeScreen::new);

        keyBinding = KeyBindingHelper.registerKeyBinding(new class_304("key.pickablevillagers.pickup", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.pickablevillagers.mod"));
        ClientTickEvents.END_CLIENT_TICK.register((client -> {
            // A press is sent only if the client has KeyShortcut on, and the server checks its own
            // copy too, so both sides need it enabled.
            while (keyBinding.method_1436()) {
                if (!PickableVillagers.CONFIG.KeyShortcut) break;

                class_1297 entity = client.field_1692;
                if (entity instanceof class_1646) {
                    class_2540 byteBuf = PacketByteBufs.create();
                    // The UUID is the only payload; the server reads it back with the matching
                    // UUID read call.
                    byteBuf.method_10797(entity.method_5667());
                    ClientPlayNetworking.send(new class_2960(PickableVillagers.MOD_ID, PickableVillagers.CHANNEL), byteBuf);
                }
            }
        }));
    }
}
