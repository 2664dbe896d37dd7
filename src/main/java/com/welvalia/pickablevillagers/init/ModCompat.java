package com.welvalia.pickablevillagers.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

/**
 * Empty hooks; MCARCompat holds the ones used in place of the built-in item, renderer and pickup
 * when IsMcarLoaded is true.
 */
public class ModCompat {
    public static void init() {

    }

    @Environment(EnvType.CLIENT)
    public static void initClient() {

    }

    public static void interactMCAR(class_1297 villager, class_1309 player) {

    }
}
