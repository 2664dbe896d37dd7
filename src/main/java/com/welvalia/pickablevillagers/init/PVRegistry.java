/*
 * Holds the villager item and the trade screen handler type. init runs from the common initializer
 * after IsMcarLoaded is set; it either hands item setup to MCARCompat or registers the built-in
 * item through ModItems. VILLAGER_ITEM is assigned here only on the built-in path, the same path
 * on which the client registers VillagerItemRenderer.
 */
package com.welvalia.pickablevillagers.init;

import com.welvalia.pickablevillagers.PickableVillagers;
import com.welvalia.pickablevillagers.screen.TradeScreenHandler;

import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class PVRegistry {

    public static class_1792 VILLAGER_ITEM;

    public static class_3917<TradeScreenHandler> TRADE_SCREEN_HANDLER;

    public static void init() {
        if (PickableVillagers.IsMcarLoaded) {
            MCARCompat.init();
        } else {
            ModItems.init();
        }

        // Registered regardless of the branch above, so the client's TradeScreen always has a type
        // to bind to.
        TRADE_SCREEN_HANDLER = ScreenHandlerRegistry.registerSimple(getID("trade_screen_handler"), TradeScreenHandler::new);
    }

    public static class_1792 registerItem(String name, class_1792 item) {
        // Puts the item into the item registry under the pickablevillagers namespace and returns
        // the same instance, so callers can assign it in one step.
        class_2378.method_10230(class_7923.field_41178, getID(name), item);
        return item;
    }

    private static class_2960 getID(String name) {
        return new class_2960(PickableVillagers.MOD_ID, name);
    }


}
