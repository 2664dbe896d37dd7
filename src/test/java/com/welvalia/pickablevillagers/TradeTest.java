/*
 * Each test starts out carrying a level-1 farmer. The item field keeps the held stack itself,
 * because closing the trade screen writes the results back into that same stack.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.pickablevillagers.init.PVRegistry;
import com.welvalia.pickablevillagers.screen.TradeScreenHandler;
import com.welvalia.pickablevillagers.utils.PickupHelper;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TradeTest extends GameTest {
    class_1799 item;

    @BeforeEach
    void carryAFarmer() {
        // The pickup costs 2 of the 10 levels and puts the item in main[0], which leaves main[1]
        // free for trade output.
        PickupHelper.PickupVillager(farmer(1), player);
        item = player.method_6047();
    }

    @Test
    void aTradeFromTheInventoryLevelsTheVillagerUpAndIsSavedIntoTheItem() {
        player.interactItem(class_1268.field_5808);
        TradeScreenHandler screen = (TradeScreenHandler) player.currentScreenHandler;
        assertEquals(2, screen.getRecipes().size());
        screen.takeOffer(player, 0);
        // The world is empty after the pickup, so the first entity is the XP orb the trade
        // dropped; the check accepts 8 to 11.
        int orb = ((class_1303) world.entities.get(0)).getExperienceAmount();
        assertTrue(orb >= 3 + 5 && orb <= 6 + 5, "orb of " + orb);
        assertEquals("item.minecraft.emerald", player.method_31548().main[1].method_7922());

        player.closeHandledScreen();
        // Index 0 is the pickup sound; index 1 is the sound played on closing.
        assertEquals(class_3417.field_14709, world.sounds.get(1));
        class_2487 info = item.method_7911("villager_info");
        // The 10 villager XP from offer 0 takes the farmer from level 1 to 2, which adds a third
        // offer; offer 0 shows one use.
        assertEquals(2, info.method_10562("VillagerData").method_10550("level"));
        assertEquals(10, info.method_10550("Xp"));
        class_2499 recipes = info.method_10562("Offers").method_10554("Recipes", 10);
        assertEquals(3, recipes.size());
        assertEquals(1, recipes.method_10602(0).method_10550("uses"));
        assertEquals("Profession: Apprentice Farmer", tooltip(item).get(1));
    }

    @Test
    void offHandEmptyItemOrInventoryTradeOffOpenNothing() {
        // Off-hand use and an item with no stored villager both give field_5814; a disabled
        // InventoryTrade gives field_5811, and none of these opens a screen.
        player.method_31548().offHand = item;
        assertEquals(class_1269.field_5814, player.interactItem(class_1268.field_5810).getResult());
        player.method_31548().main[0] = new class_1799(PVRegistry.VILLAGER_ITEM);
        assertEquals(class_1269.field_5814, player.interactItem(class_1268.field_5808).getResult());
        player.method_31548().main[0] = item;
        PickableVillagers.CONFIG.InventoryTrade = false;
        assertEquals(class_1269.field_5811, player.interactItem(class_1268.field_5808).getResult());
        PickableVillagers.CONFIG.InventoryTrade = true;
        assertNull(player.currentScreenHandler);
    }

    @Test
    void theSlotHoldingTheOpeningItemIsLocked() {
        player.method_31548().main[1] = stack("wheat");
        player.interactItem(class_1268.field_5808);
        class_1728 screen = player.currentScreenHandler;
        // Handler slot 3 shows main[0], the opening item, so clicking it moves nothing; slot 4
        // shows main[1] and gives up its wheat.
        screen.method_7593(3, 0, class_1713.field_7790, player);
        assertSame(item, screen.method_7611(3).method_7677());
        assertTrue(screen.getCursorStack().method_7960());
        screen.method_7593(4, 0, class_1713.field_7790, player);
        assertEquals("item.minecraft.wheat", screen.getCursorStack().method_7922());
    }
}
