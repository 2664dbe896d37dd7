/*
 * Wires MCA villagers into the mod: init stores an MCA villager item, registered as "villager", in
 * PVRegistry.VILLAGER_ITEM; initClient attaches its renderer; interactMCAR routes pickups to the
 * MCA helper.
 */
package com.welvalia.pickablevillagers.init;

import com.welvalia.pickablevillagers.compat.mcar.PickupHelperMCAR;
import com.welvalia.pickablevillagers.compat.mcar.VillagerItemMCAR;
import com.welvalia.pickablevillagers.compat.mcar.VillagerItemRendererMCAR;

import fabric.net.mca.entity.VillagerEntityMCA;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.impl.client.rendering.BuiltinItemRendererRegistryImpl;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public class MCARCompat {
	public static void init() {
        PVRegistry.VILLAGER_ITEM = PVRegistry.registerItem("villager",
                new VillagerItemMCAR(new class_1792.class_1793().method_7889(1)));
	}

	@Environment(EnvType.CLIENT)
	public static void initClient() {
        // Reads PVRegistry.VILLAGER_ITEM, so init must run first or the renderer is bound to an
        // unset item.
        BuiltinItemRendererRegistryImpl.INSTANCE.register(PVRegistry.VILLAGER_ITEM, new VillagerItemRendererMCAR());
	}
	
	public static void interactMCAR(class_1297 entity, class_1309 player) {
		// Any other entity type is silently ignored, so callers may pass any entity.
		if (entity instanceof VillagerEntityMCA villager) {
        	PickupHelperMCAR.PickupVillager(villager, player);
        }
	}
}
