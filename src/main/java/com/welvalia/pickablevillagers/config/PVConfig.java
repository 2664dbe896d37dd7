/*
 * Settings that AutoConfig saves with Jankson under the name "pickablevillagers".
 * PickableVillagers and VillagerItem read the toggles through PickableVillagers.CONFIG;
 * PickupCostMultiplier is limited to 0–100 on the config screen.
 */
package com.welvalia.pickablevillagers.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "pickablevillagers")
@Config.Gui.Background("minecraft:textures/block/end_stone.png")
public class PVConfig implements ConfigData {

    @ConfigEntry.Gui.Tooltip
    public boolean SneakRightClick = true;

    @ConfigEntry.Gui.Tooltip
    public boolean KeyShortcut = true;

    @ConfigEntry.Gui.Tooltip
    public boolean InventoryTrade = true;

    @ConfigEntry.Gui.Tooltip
    public boolean OnlyAdults = true;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 100)
    public int PickupCostMultiplier = 2;
}
