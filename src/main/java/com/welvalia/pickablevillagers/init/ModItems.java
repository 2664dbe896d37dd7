/*
 * Registers the villager item as "villager", with a maximum stack size of 1, into
 * PVRegistry.VILLAGER_ITEM.
 */
package com.welvalia.pickablevillagers.init;

import com.welvalia.pickablevillagers.items.VillagerItem;

import net.minecraft.class_1792;

public class ModItems {
    public static void init() {
        PVRegistry.VILLAGER_ITEM = PVRegistry.registerItem("villager", new VillagerItem(new class_1792.class_1793().method_7889(1)));
    }
}
