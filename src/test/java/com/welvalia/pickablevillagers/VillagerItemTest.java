/*
 * Checks the carried item from several sides. Placing it must rebuild the villager with its data,
 * offers and name, under rules on the hand, the side, the face and the job-site distance. Its
 * tooltip must list rank, profession and offers, and the renderer must draw its villager in the
 * client world.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.pickablevillagers.init.PVRegistry;
import com.welvalia.pickablevillagers.utils.PickupHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class VillagerItemTest extends GameTest {
    /** Picks the villager up into the first free slot and returns that stack. */
    private class_1799 carried(class_1646 villager) {
        // The free slot must be read before the pickup fills it. The stack is then taken from that
        // slot rather than from the main hand, because some tests already hold another villager
        // item in main[0].
        int slot = player.method_31548().method_7376();
        PickupHelper.PickupVillager(villager, player);
        return player.method_31548().main[slot];
    }

    /**
     * Pickups empty the world, so index 0 is the first villager placed afterwards.
     */
    private class_1646 placed(int index) { return (class_1646) world.entities.get(index); }

    @Test
    void placedOnABlockTheVillagerComesBackAsItWas() {
        class_1646 villager = farmer(2);
        villager.method_19625(15);
        villager.method_5665(class_2561.method_43470("Bob"));
        class_1799 item = carried(villager);
        world.setBlockState(new class_2338(0, 0, 5), new class_2680(true));

        // On the top face of the solid block at (0, 0, 5), the villager stands at (0.5, 1, 5.5):
        // one above the block and centred on it.
        assertEquals(class_1269.field_21466, player.interactBlock(class_1268.field_5808, new class_2338(0, 0, 5), class_2350.field_11036));
        assertEquals(new class_243(0.5, 1, 5.5), placed(0).method_19538());
        assertEquals(villager.method_7231(), placed(0).method_7231());
        assertEquals(15, placed(0).method_19269());
        assertEquals(2, placed(0).method_8264().size());
        assertEquals("Bob", placed(0).method_5797().getString());
        assertTrue(item.method_7960());
    }

    @Test
    void placementRules() {
        class_2338 block = new class_2338(0, 5, 0);
        world.setBlockState(block, new class_2680(true));
        // An item with no stored villager refuses, and so does a filled item in the off hand.
        player.method_31548().main[0] = new class_1799(PVRegistry.VILLAGER_ITEM);
        assertEquals(class_1269.field_5814, player.interactBlock(class_1268.field_5808, block, class_2350.field_11036));
        player.method_31548().offHand = carried(farmer(1));
        assertEquals(class_1269.field_5814, player.interactBlock(class_1268.field_5810, block, class_2350.field_11036));
        // For a player in the client world, the call returns field_5812 yet spawns nothing in
        // either world.
        class_1657 clientPlayer = new class_1657(client.field_1687);
        clientPlayer.method_31548().main[0] = player.method_31548().offHand;
        assertEquals(class_1269.field_5812, clientPlayer.interactBlock(class_1268.field_5808, block, class_2350.field_11036));
        assertTrue(world.entities.isEmpty() && client.field_1687.entities.isEmpty());

        // the bottom face of a solid block puts the villager two below; a block without collision is the spot itself
        player.method_31548().main[0] = player.method_31548().offHand;
        player.interactBlock(class_1268.field_5808, block, class_2350.field_11033);
        player.method_31548().main[0] = carried(farmer(1));
        player.interactBlock(class_1268.field_5808, new class_2338(4, 0, 0), class_2350.field_11036);
        // For the bottom face, block y 5 minus 2 gives y 3. The block at (4, 0, 0) was never set,
        // so that villager stands at (4.5, 0, 0.5).
        assertEquals(new class_243(0.5, 3, 0.5), placed(0).method_19538());
        assertEquals(new class_243(4.5, 0, 0.5), placed(1).method_19538());

        // a job site within 1.73 of the new spot is kept; farther, it is forgotten with the related memories and the brain ticks
        for (int x : new int[] {1, 3}) {
            newWorld();
            class_1646 villager = farmer(1);
            villager.method_18868().remember(class_4140.field_18439, new class_4208(new class_2338(x, 0, 0)));
            villager.method_18868().remember(class_4140.field_25160, new class_4208(new class_2338(x, 0, 0)));
            player.method_31548().main[0] = carried(villager);
            player.interactBlock(class_1268.field_5808, new class_2338(0, 0, 0), class_2350.field_11036);
            assertEquals(x == 1, placed(0).method_18868().method_46873(class_4140.field_18439).isPresent());
            assertEquals(x == 1, placed(0).method_18868().method_46873(class_4140.field_25160).isPresent());
            assertEquals(x == 1 ? 0 : 1, placed(0).method_18868().ticks);
        }
    }

    @Test
    void tooltipShowsRankProfessionAndOffers() {
        assertEquals(List.of(" ", "Profession: Apprentice Farmer", "Offers:", "Wheat -> Emerald", "Emerald + Book -> Bread"), tooltip(carried(farmer(2))));
    }

    @Test
    void tooltipBranches() {
        List<class_2561> lines = new ArrayList<>();
        PVRegistry.VILLAGER_ITEM.method_7851(new class_1799(PVRegistry.VILLAGER_ITEM), world, lines, null);
        // A stack with no stored villager shows "Empty", formatted with field_1061.
        assertEquals("Empty", lines.get(0).getString());
        assertEquals(List.of(class_124.field_1061), ((class_5250) lines.get(0)).formatting);

        class_1646 jobless = farmer(1);
        jobless.method_7195(new class_3850("minecraft:plains", new class_3852("none"), 1));
        // Without a profession, the tooltip has no lines at all.
        assertEquals(List.of(), tooltip(carried(jobless)));

        // level 6 has no rank; an enchanted book shows its enchantment; a used-up offer is red and struck through
        class_1646 villager = farmer(6);
        class_2487 sharpness = new class_2487();
        sharpness.method_10582("id", "minecraft:sharpness");
        sharpness.put("lvl", 3);
        class_1799 book = stack("enchanted_book");
        book.getOrCreateNbt().put("StoredEnchantments", new class_2499());
        ((class_2499) book.getOrCreateNbt().get("StoredEnchantments")).add(sharpness);
        // A max of 1 use plus one use makes this offer used up; the tooltip names the Sharpness
        // III stored in the book.
        class_1914 offer = new class_1914(stack("emerald"), class_1799.field_8037, book, 1, 1);
        offer.use();
        villager.method_8264().add(offer);
        // Creative mode lets this pickup through, since level 6 × 2 = 12 levels would exceed the
        // player's 10.
        player.creative = true;
        class_1799 item = carried(villager);
        assertEquals(List.of(" ", "Profession: ERROR Farmer", "Offers:", "Wheat -> Emerald", "Emerald + Book -> Bread", "Emerald -> Sharpness III"), tooltip(item));
        lines.clear();
        item.method_7909().method_7851(item, world, lines, null);
        assertEquals(List.of(class_124.field_1061, class_124.field_1055), ((class_5250) lines.get(5)).formatting);
        assertEquals(List.of(), ((class_5250) lines.get(4)).formatting);
    }

    @Test
    void theItemIsDrawnAsItsVillagerInTheClientWorld() {
        client.method_1480().renderItem(carried(farmer(3)));
        // The renderer records the entity it drew, and level 3 shows that the villager was rebuilt
        // from the item.
        class_1297 drawn = client.method_1561().rendered;
        assertEquals(3, ((class_1646) drawn).method_7231().method_16925());
        assertSame(client.field_1687, drawn.method_37908());
    }
}
