/*
 * Turns a living MCA villager into a villager item held by a player. PickupVillager first runs
 * isVillagerPickable, which stops at the first failed check with an overlay message and takes the
 * XP cost only when every check passes. It then writes the villager's saved data plus MCA gender,
 * type and UUID strings into a "villager_info" compound on a new stack, and removes the villager
 * only if that stack fits in the inventory.
 */
package com.welvalia.pickablevillagers.compat.mcar;

import com.welvalia.pickablevillagers.PickableVillagers;
import com.welvalia.pickablevillagers.init.PVRegistry;

import fabric.net.mca.SoundsMCA;
import fabric.net.mca.entity.VillagerEntityMCA;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class PickupHelperMCAR {

    public static void PickupVillager(VillagerEntityMCA villager, class_1309 entity) {
        // The caller must pass a player; any other living entity makes this cast throw
        // ClassCastException.
        class_1657 player = (class_1657)entity;

        if (!isVillagerPickable(villager, player))
            return;

        class_1799 stack = new class_1799(PVRegistry.VILLAGER_ITEM);

        // VillagerItemMCAR.getVillager reads these same keys to rebuild the villager, so renaming
        // one here breaks placing and rendering of new items.
        class_2487 tag = stack.method_7911("villager_info");
        villager.method_5652(tag);
        tag.method_10582("mca_gender", villager.getGenetics().getGender().getStrName());
        tag.method_10582("mca_type", villager.method_5864().toString());
        tag.method_10582("mca_uuid", villager.method_5845());

        player.method_7353(class_2561.method_43471("message.pickablevillagers.info").method_27692(class_124.field_1065), true);

        if (villager.method_16914())
            stack.method_7977(villager.method_5797());

        // Removal and the voice line happen only when insertion succeeds; by this point
        // isVillagerPickable has already taken the XP cost.
        if(player.method_7270(stack)) {
            villager.method_5650(class_1297.class_5529.field_26999);
            // Any type string not ending in ".male_villager" gets the female sound.
            if (tag.method_10558("mca_type").endsWith(".male_villager"))
                villager.method_5783(SoundsMCA.VILLAGER_MALE_NO.get(), 1f, villager.method_6017());
            else
                villager.method_5783(SoundsMCA.VILLAGER_FEMALE_NO.get(), 1f, villager.method_6017());
        }
    }

    private static boolean isVillagerPickable(VillagerEntityMCA villagerEntity, class_1657 player) {
        if (!villagerEntity.method_5805()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.dead"), true);
            return false;
        }

        if(villagerEntity.method_6109() && PickableVillagers.CONFIG.OnlyAdults) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.baby"), true);
            return false;
        }

        if(villagerEntity.method_6113()) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.sleep"), true);
            return false;
        }

        double distance = player.method_19538().method_1022(villagerEntity.method_19538());
        // Straight-line distance between the two positions, so exactly 4 blocks still passes.
        if (distance > 4) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.far"), true);
            return false;
        }

        if (player.method_31548().method_7376() == -1) {
            player.method_7353(class_2561.method_43471("message.pickablevillagers.full_inventory"), true);
            return false;
        }

        int cost = 0;
        if (!player.method_7337()) {
            // Cost in experience levels is the villager's level times the config multiplier, e.g.
            // level 3 with multiplier 2 needs at least 6 levels. Creative players skip this, so
            // cost stays 0 and the deduction below removes nothing.
            cost = villagerEntity.method_7231().method_16925() * PickableVillagers.CONFIG.PickupCostMultiplier;
            if (player.field_7520 < cost) {
                player.method_7353(class_2561.method_43471("message.pickablevillagers.noxp"), true);
                return false;
            }
        }
        
        player.method_7316(-cost);
        return true;
    }
}
