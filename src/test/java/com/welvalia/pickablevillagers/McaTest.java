/*
 * Launched with the "mca" argument, checks several things. The MCA variants of the item and the
 * renderer must be the registered ones. Pickup must take only MCA villagers and store their
 * gender, type and uuid. A full inventory must refuse at no cost, placing must rebuild the same
 * villager, and the renderer must draw it.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.pickablevillagers.compat.mcar.PickupHelperMCAR;
import com.welvalia.pickablevillagers.compat.mcar.VillagerItemMCAR;
import com.welvalia.pickablevillagers.compat.mcar.VillagerItemRendererMCAR;
import com.welvalia.pickablevillagers.init.PVRegistry;

import fabric.net.mca.SoundsMCA;
import fabric.net.mca.entity.EntitiesMCA;
import fabric.net.mca.entity.VillagerEntityMCA;
import fabric.net.mca.entity.ai.relationship.Gender;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.impl.client.rendering.BuiltinItemRendererRegistryImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Launched as if MCA Reborn were installed. */
class McaTest extends GameTest {
    /**
     * This static start hides GameTest.start, so the only launch is the one with "mca".
     */
    @BeforeAll
    static void start() throws IOException { FabricLoader.launch("mca"); }

    private VillagerEntityMCA mca(Gender gender) {
        // The gender picks the matching entity type; at level 1, a pickup costs 2 of the 10
        // levels.
        return farmer(new VillagerEntityMCA(gender == Gender.MALE ? EntitiesMCA.MALE_VILLAGER.get() : EntitiesMCA.FEMALE_VILLAGER.get(), world, gender), 1);
    }

    @Test
    void theCompatItemAndRendererAreRegistered() {
        assertTrue(PickableVillagers.IsMcarLoaded);
        assertInstanceOf(VillagerItemMCAR.class, class_7923.field_41178.method_10223(new class_2960("pickablevillagers:villager")));
        assertInstanceOf(VillagerItemRendererMCAR.class, BuiltinItemRendererRegistryImpl.INSTANCE.get(PVRegistry.VILLAGER_ITEM));
    }

    @Test
    void pickupTakesMcaVillagersOnlyAndStoresGenderTypeAndUuid() {
        // While MCA is loaded, a plain villager must survive both the G key and sneak-right-click.
        class_1646 plain = farmer(1);
        pressG(plain);
        player.setSneaking(true);
        player.interact(plain, class_1268.field_5808);
        assertTrue(world.entities.contains(plain));

        VillagerEntityMCA villager = mca(Gender.MALE);
        pressG(villager);
        class_2487 info = player.method_6047().method_7911("villager_info");
        assertEquals("male", info.method_10558("mca_gender"));
        assertEquals("entity.mca.male_villager", info.method_10558("mca_type"));
        assertEquals(villager.method_5845(), info.method_10558("mca_uuid"));
        // The male refusal sound is the only sound played; 10 − 1 × 2 leaves 8 levels.
        assertEquals(List.of(SoundsMCA.VILLAGER_MALE_NO.get()), world.sounds);
        assertEquals(8, player.field_7520);
        assertFalse(world.entities.contains(villager));
    }

    @Test
    void aFullInventoryRefusesAndCostsNothing() {
        VillagerEntityMCA villager = mca(Gender.MALE);
        // Every main slot holds wheat, so no slot is free; the levels stay at 10 and the villager
        // stays in the world.
        Arrays.fill(player.method_31548().main, stack("wheat"));
        pressG(villager);
        assertEquals(10, player.field_7520);
        assertTrue(world.entities.contains(villager));
    }

    @Test
    void placingRebuildsTheSameVillagerOfItsGender() {
        for (Gender gender : List.of(Gender.MALE, Gender.FEMALE)) {
            // A fresh world on each pass keeps index 0 of the entities and the sounds for this
            // gender's villager.
            newWorld();
            VillagerEntityMCA villager = mca(gender);
            PickupHelperMCAR.PickupVillager(villager, player);
            assertEquals(gender == Gender.MALE ? SoundsMCA.VILLAGER_MALE_NO.get() : SoundsMCA.VILLAGER_FEMALE_NO.get(), world.sounds.get(0));
            player.interactBlock(class_1268.field_5808, new class_2338(0, 0, 0), class_2350.field_11036);
            VillagerEntityMCA placed = (VillagerEntityMCA) world.entities.get(0);
            assertEquals(gender, placed.getGenetics().getGender());
            // The placed villager must match the picked one: method_5864 as the same object,
            // method_5667 by equality.
            assertSame(villager.method_5864(), placed.method_5864());
            assertEquals(villager.method_5667(), placed.method_5667());
        }
    }

    @Test
    void theRendererDrawsTheCarriedVillager() {
        PickupHelperMCAR.PickupVillager(mca(Gender.FEMALE), player);
        client.method_1480().renderItem(player.method_6047());
        // The renderer records the last villager it drew, which the test reads back.
        VillagerEntityMCA drawn = ((VillagerItemRendererMCAR) BuiltinItemRendererRegistryImpl.INSTANCE.get(PVRegistry.VILLAGER_ITEM)).villagerRenderer.rendered;
        assertEquals(Gender.FEMALE, drawn.getGenetics().getGender());
        // The drawn villager lives in the client world, not in the world the pickup used.
        assertSame(client.field_1687, drawn.method_37908());
    }
}
