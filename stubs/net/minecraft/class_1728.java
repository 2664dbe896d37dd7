package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's MerchantScreenHandler and ScreenHandler (intermediary class_1728); not the game. */
public class class_1728 {
    public final int syncId;
    private final class_1915 merchant;
    private final List<class_1735> slots = new ArrayList<>();
    private class_1916 offers = new class_1916();
    private class_1799 cursorStack = class_1799.field_8037;

    /** Slots 0-2 are the trade slots, then the 36 slots of the player's inventory. */
    public class_1728(int syncId, class_1661 inventory, class_1915 merchant) {
        this.syncId = syncId;
        this.merchant = merchant;
        class_1799[] tradeSlots = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};
        for (int i = 0; i < 3; i++) slots.add(new class_1735(tradeSlots, i));
        for (int i = 0; i < 36; i++) slots.add(new class_1735(inventory.main, i));
    }

    public class_1735 method_7611(int index) { return slots.get(index); }

    /** PICKUP swaps the slot and the cursor; -999 (outside the screen) throws the cursor away. */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1799 held = cursorStack;
        if (slotIndex == -999) {
            cursorStack = class_1799.field_8037;
            return;
        }
        // Swaps whole stacks whatever the button; the game merges equal items and halves a stack
        // on right click.
        cursorStack = method_7611(slotIndex).method_7677();
        method_7611(slotIndex).setStack(held);
    }

    public void method_7595(class_1657 player) { merchant.method_8259(null); }

    public void setOffers(class_1916 offers) { this.offers = offers; }

    public class_1916 getRecipes() { return offers; }

    public class_1799 getCursorStack() { return cursorStack; }

    /** Takes the result of one offer: the merchant trades, the sold item goes to the player. */
    public void takeOffer(class_1657 player, int index) {
        class_1914 offer = offers.get(index);
        merchant.method_8262(offer);
        player.method_7270(new class_1799(offer.method_8250().method_7909(), offer.method_8250().getCount()));
    }
}
