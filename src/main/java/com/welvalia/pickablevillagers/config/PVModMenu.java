/*
 * Hands Mod Menu a factory that builds the AutoConfig screen for PVConfig with the calling screen
 * as its parent, so closing it returns there.
 */
package com.welvalia.pickablevillagers.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PVModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(PVConfig.class, parent).get();
    }
}
