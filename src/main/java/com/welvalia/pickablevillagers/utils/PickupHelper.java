/*
 * Turns a villager into an item in the player's inventory. PickupVillager first runs
 * isVillagerPickable, which tries each check in order and messages the player about the first one
 * that fails. If every check passes, it deducts XP levels. The villager is then saved into the
 * item's villager_info tag, and its custom name is copied. The villager is removed only if the
 * item fits in the inventory.
 */
package com.welvalia.pickablevillagers.utils;

import com.welvalia.pickablevillagers.PickableVillagers;
import com.welvalia.pickablevillagers.init.PVRegistry;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

public class PickupHelper {

    public static void PickupVillager(class_1646 villager, class_1309 entity) {
        // The cast throws ClassCastException if the entity is not a class_1657.
        class_1657 player = (class_1657) entity;
        if (!isVillagerPickable(villager, player)) {
            return;
        }

        class_1799 stack = new class_1799(PVRegistry.VILLAGER_ITEM);
        class_2487 compoundTag = stack.method_7911("villager_info");
        villager.method_5652(compoundTag);
        player.method_7353(class_2561.method_43471("message.pickablevillagers.info").method_27692(class_124.field_1065), true);

        // A name is copied only when method_16914 is true.
        if (villager.method_16914())
            stack.method_7977(villager.method_5797());
        // The villager is removed only if method_7270 accepts the stack; otherwise it stays where
        // it is.
        if (player.method_7270(stack)) {
            villager.method_5650(class_1297.class_5529.field_26999);
            villager.method_5783(class_3417.field_15008, 1.0F, villager.method_6017());
        }
    }

    private static boolean isVillagerPickable(class_1646 villagerEntity, class_1657 player) {
        if (!villagerEntity.method_5805()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.dead"), true);
            return false;
        }
        if (villagerEntity.method_6109() && PickableVillagers.CONFIG.OnlyAdults) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.baby"), true);
            return false;
        }
        if (villagerEntity.method_6113()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.sleep"), true);
            return false;
        }
        double distance = player.method_19538().method_1022(villagerEntity.method_19538());
        // The positions must be at most 4 apart: 4.0 passes, 4.5 fails.
        if (distance > 4) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.far"), true);
            return false;
        }
        // A result of -1 from method_7376 is taken to mean there is no free slot.
        if (player.method_31548().method_7376() == -1) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.full_inventory"), true);
            return false;
        }

        // Non-creative players pay XP levels scaled by the villager's level
        int cost = 0;
        if (!player.method_7337()) {
            // For example, villager level 3 times a multiplier of 2 gives a cost of 6; a player
            // with 5 levels is refused.
            cost = villagerEntity.method_7231().method_16925() * PickableVillagers.CONFIG.PickupCostMultiplier;
            if (player.field_7520 < cost) {
                player.method_7353(class_2561.method_43471("message.pickablevillagers.noxp"), true);
                return false;
            }
        }

        // For players excluded by method_7337 the cost stays 0, so this takes nothing.
        player.method_7316(-cost);
        return true;
    }
}
