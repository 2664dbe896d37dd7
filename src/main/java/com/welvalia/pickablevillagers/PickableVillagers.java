package com.welvalia.pickablevillagers;

import com.welvalia.pickablevillagers.config.PVConfig;
import com.welvalia.pickablevillagers.init.MCARCompat;
import com.welvalia.pickablevillagers.init.PVRegistry;
import com.welvalia.pickablevillagers.utils.PickupHelper;

import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2960;

public class PickableVillagers implements ModInitializer {

    public static final String MOD_ID = "pickablevillagers";
    public static final String CHANNEL = "pvchannel";

    /**
     * Loaded when the class initializes, so CONFIG is readable by the server receiver, the client
     * tick handler and the item code.
     */
    public static final PVConfig CONFIG = AutoConfig.register(PVConfig.class, JanksonConfigSerializer::new).getConfig();
    private static final String McarID = "mca";
    /**
     * Read by server init, client init and PVRegistry.init to choose the MCARCompat hooks over the
     * built-in item, renderer and pickup.
     */
    public static boolean IsMcarLoaded = false;

    @Override
    public void onInitialize() {
        IsMcarLoaded = FabricLoader.getInstance().isModLoaded(McarID);
        PVRegistry.init();

        // The lookup and the pickup are handed to server.execute so they run on the server thread
        // rather than inside the receiver.
        ServerPlayNetworking.registerGlobalReceiver(new class_2960(MOD_ID, CHANNEL), (server, player, handler, buf, responseSender) -> {
            // Checked on the receiving side too, so a client that sends the packet anyway gets
            // nothing while this side has the shortcut off.
            if (!CONFIG.KeyShortcut) return;

            UUID uuid = buf.method_10790();
            // Only an entity in the searched box whose UUID matches the one sent is used; if none
            // matches, nothing happens.
            server.execute(() -> player.method_37908().method_8390(class_1646.class, player.method_5829().method_1014(5), (v) -> (v.method_5667().equals(uuid))).stream().findAny().ifPresent((villagerEntity) -> pickup(villagerEntity, player)));
        });

        // Sneak + right-click with the main hand picks the villager up on the server instead of
        // opening its trades.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!CONFIG.SneakRightClick || world.field_9236 || hand != class_1268.field_5808 || !player.method_5715() || !(entity instanceof class_1646 villagerEntity)) return class_1269.field_5811;

            pickup(villagerEntity, player);
            return class_1269.field_5812;
        });
    }

    private static void pickup(class_1646 villagerEntity, class_1657 player) {
        if (IsMcarLoaded) {
            MCARCompat.interactMCAR(villagerEntity, player);
        } else {
            PickupHelper.PickupVillager(villagerEntity, player);
        }
    }
}
