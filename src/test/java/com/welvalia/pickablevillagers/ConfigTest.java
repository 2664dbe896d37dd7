/*
 * Writes its own config file before launching, so the loaded settings allow babies and make pickup
 * free. It then checks that those values govern pickup and that the Mod Menu screen lists,
 * bounds-checks and saves the options. This static start hides GameTest.start, so JUnit runs only
 * this one.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import com.welvalia.pickablevillagers.utils.PickupHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.autoconfig.ConfigScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    private static final Path FILE = Path.of("config", "pickablevillagers.json5");

    @BeforeAll
    static void start() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{ OnlyAdults: false, PickupCostMultiplier: 0 }");
        FabricLoader.launch();
    }

    @AfterAll
    static void removeFile() throws IOException { Files.delete(FILE); }

    @Test
    void theFileValuesRuleTheJobs() {
        // OnlyAdults false lets the baby through, and the cost is level 3 × multiplier 0 = 0, so
        // the player keeps all 10 levels.
        class_1646 baby = farmer(3);
        baby.setBaby(true);
        PickupHelper.PickupVillager(baby, player);
        assertFalse(world.entities.contains(baby));
        assertEquals(10, player.field_7520);
    }

    @Test
    void modMenuScreenShowsTheOptionsRefusesOutOfBoundsAndSaves() throws IOException {
        ConfigScreen screen = (ConfigScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
        assertEquals("Pickable Villagers", screen.getTitle().getString());
        assertEquals(List.of("Sneak + right-click pickup", "Key shortcut pickup", "Trade from the inventory", "Only adults", "Pickup cost multiplier"),
                screen.entries.stream().map(e -> e.label.getString()).toList());
        assertEquals("Sneak and right-click a villager to pick it up", screen.entries.get(0).tooltip.getString());
        ConfigScreen.Entry cost = screen.entries.get(4);
        // 0 is the value read from the file; setValue returns false and keeps it when the input is
        // refused, as for 101 and -1.
        assertEquals(0, cost.getValue());
        assertFalse(cost.setValue(101));
        assertFalse(cost.setValue(-1));

        assertTrue(screen.entries.get(1).setValue(false));
        screen.save();
        assertFalse(PickableVillagers.CONFIG.KeyShortcut);
        assertTrue(Files.readString(FILE).contains("\"KeyShortcut\": false"));
    }
}
