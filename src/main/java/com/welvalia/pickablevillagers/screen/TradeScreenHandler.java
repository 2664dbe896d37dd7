/*
 * A trading menu for a villager carried as an item. Clicks on the stack that opened the menu are
 * blocked. When the menu closes, the FakeMerchant is levelled up as far as canLevelUp allows. Its
 * state is then written back into that item's villager_info tag, and the merchant is removed.
 */
package com.welvalia.pickablevillagers.screen;

import com.welvalia.pickablevillagers.entities.FakeMerchant;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1645;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1728;
import net.minecraft.class_1799;
import net.minecraft.class_1915;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TradeScreenHandler extends class_1728 {

    /**
     * This is the item that opened the menu; the two-argument constructor leaves it empty, which
     * turns off click blocking.
     */
    private final class_1799 stackUsed;
    /**
     * This is null when built by the two-argument constructor; method_7595 then stops after the
     * superclass call.
     */
    @Nullable
    private final FakeMerchant fakeMerchant;

    public TradeScreenHandler(int syncId, class_1661 playerInventory) {
        // The fallback wraps the inventory's field_7546 in a new class_1645, with no source item
        // and no merchant.
        this(syncId, playerInventory, new class_1645(playerInventory.field_7546), class_1799.field_8037, null);
    }

    public TradeScreenHandler(int syncId, class_1661 playerInventory, class_1915 merchant, class_1799 stackUsed, FakeMerchant fakeMerchant) {
        super(syncId, playerInventory, merchant);
        this.stackUsed = stackUsed;
        this.fakeMerchant = fakeMerchant;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // The villager item that opened this screen must not be moved while trading
        if (slotIndex != -999 && !stackUsed.method_7960()) {
            class_1799 stackSlot = this.method_7611(slotIndex).method_7677();
            boolean itemsEqual = class_1799.method_7973(stackSlot, stackUsed);
            boolean tagsEqual = class_1799.method_7984(stackSlot, stackUsed);
            // The item and its tag must both match stackUsed; then the click is dropped, so an
            // identical copy in another slot is locked too.
            if (itemsEqual && tagsEqual) return;
        }

        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);

        if (fakeMerchant == null) return;

        // Each pass raises the level by one, refills the offers and plays a sound at the player,
        // until canLevelUp is false; several levels can be gained on one close.
        while (fakeMerchant.canLevelUp()) {
            fakeMerchant.method_7195(fakeMerchant.method_7231().method_16920(fakeMerchant.method_7231().method_16925() + 1));
            fakeMerchant.refillRecipes();
            player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14709, class_3419.field_15254, 1.0F, fakeMerchant.method_6017());
        }

        // Store the merchant's updated state back into the villager item
        class_2487 compoundTag = stackUsed.method_7911("villager_info");
        fakeMerchant.method_5652(compoundTag);
        // The merchant is removed only after its state has been written into the item.
        fakeMerchant.method_5650(class_1297.class_5529.field_26999);
    }
}
