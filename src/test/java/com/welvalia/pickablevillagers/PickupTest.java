/*
 * Covers the two ways to pick up, each behind its own config switch, six refusals, and the cost of
 * level × multiplier, which creative mode waives. assertPickedUp holds what every successful
 * pickup shares: the villager is gone from the world, its profession and both offers sit in the
 * held item, and there is one message and one sound.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.pickablevillagers.utils.PickupHelper;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class PickupTest extends GameTest {
    private void assertPickedUp(class_1646 villager) {
        assertFalse(world.entities.contains(villager));
        class_2487 info = player.method_6047().method_7911("villager_info");
        assertEquals("minecraft:farmer", info.method_10562("VillagerData").method_10558("profession"));
        assertEquals(2, info.method_10562("Offers").method_10554("Recipes", 10).size());
        assertEquals("Villager picked up", player.messages.get(0).getString());
        assertEquals(List.of(class_3417.field_15008), world.sounds);
    }

    @Test
    void keyGPicksUpTheTargetedVillagerOnlyWhileKeyShortcutIsOn() {
        class_1646 villager = farmer(1);
        villager.method_5665(class_2561.method_43470("Bob"));
        // With KeyShortcut off, neither the key nor a packet sent straight on pvchannel with the
        // villager's uuid takes it, so the switch also holds on the receiving side.
        PickableVillagers.CONFIG.KeyShortcut = false;
        pressG(villager);
        ClientPlayNetworking.send(new class_2960("pickablevillagers:pvchannel"), PacketByteBufs.create().method_10797(villager.method_5667()));
        assertTrue(world.entities.contains(villager));

        PickableVillagers.CONFIG.KeyShortcut = true;
        pressG(villager);
        assertPickedUp(villager);
        // A custom name on the villager becomes the item's name.
        assertEquals("Bob", player.method_6047().method_7964().getString());
        assertEquals(8, player.field_7520);
    }

    @Test
    void sneakRightClickPicksUpElseTheVillagerTrades() {
        class_1646 villager = farmer(1);
        // Without sneaking, the same interaction opens the trade screen instead of picking up.
        assertEquals(class_1269.field_5812, player.interact(villager, class_1268.field_5808));
        assertNotNull(player.currentScreenHandler);
        villager.method_8259(null);

        player.setSneaking(true);
        // Sneaking is not enough while SneakRightClick is off.
        PickableVillagers.CONFIG.SneakRightClick = false;
        player.interact(villager, class_1268.field_5808);
        assertTrue(world.entities.contains(villager));
        PickableVillagers.CONFIG.SneakRightClick = true;
        assertEquals(class_1269.field_5812, player.interact(villager, class_1268.field_5808));
        assertPickedUp(villager);
    }

    @Test
    void refusalsSayWhyAndTakeNothing() {
        // The faults pair by index with the messages below; the last two act on the player rather
        // than the villager.
        List<Consumer<class_1646>> faults = List.of(v -> v.setHealth(0), v -> v.setBaby(true), v -> v.sleep(new class_2338(0, 0, 2)),
                v -> v.method_5814(0.5, 0, 4.6), v -> Arrays.fill(player.method_31548().main, stack("wheat")), v -> player.field_7520 = 1);
        List<String> messages = List.of("This villager is dead", "Baby villagers can't be picked up", "This villager is sleeping",
                "This villager is too far away", "Your inventory is full", "Not enough experience levels");
        for (int i = 0; i < faults.size(); i++) {
            // Each case gets a fresh world, so the message list holds only this refusal.
            newWorld();
            class_1646 villager = farmer(1);
            faults.get(i).accept(villager);
            // The levels are read after the fault, since the last fault drops them to 1.
            int levels = player.field_7520;
            PickupHelper.PickupVillager(villager, player);
            assertEquals(List.of(messages.get(i)), player.messages.stream().map(class_2561::getString).toList());
            assertEquals(levels, player.field_7520);
            assertTrue(world.entities.contains(villager));
        }
    }

    @Test
    void costIsVillagerLevelTimesMultiplierAndCreativePaysNothing() {
        player.field_7520 = 7;
        PickupHelper.PickupVillager(farmer(3), player);
        // Level 3 × 2 = 6, so 7 levels leave 1.
        assertEquals(1, player.field_7520);

        // In creative mode, the level-5 cost of 10 would exceed the single level left, yet the
        // pickup succeeds and the level stays at 1.
        player.creative = true;
        class_1646 master = farmer(5);
        PickupHelper.PickupVillager(master, player);
        assertEquals(1, player.field_7520);
        assertFalse(world.entities.contains(master));
    }
}
