/*
 * Draws the villager item in hand and inventory views by rebuilding the stored MCA villager from
 * each stack and rendering it with MCA's villager renderer. The client instance and the renderer
 * are created lazily on the first render call and then reused.
 */
package com.welvalia.pickablevillagers.compat.mcar;

import com.welvalia.pickablevillagers.init.PVRegistry;

import fabric.net.mca.client.render.VillagerEntityMCARenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_811;

@Environment(EnvType.CLIENT)
public class VillagerItemRendererMCAR implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    public VillagerEntityMCARenderer villagerRenderer;
    private class_310 minecraft;

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (minecraft == null) 
            minecraft = class_310.method_1551();

        // Built only on first use, from the client's rendering components, since a renderer needs
        // them as its context.
        if (villagerRenderer == null) 
            villagerRenderer = new VillagerEntityMCARenderer(new class_5617.class_5618(minecraft.method_1561(), minecraft.method_1480(), minecraft.method_1541(), minecraft.field_1773.field_4012, minecraft.method_1478(), minecraft.method_31974(), minecraft.field_1772));

        // A fresh villager is rebuilt every frame from the client world, so getVillager skips the
        // stored UUID; yaw and partial tick are fixed at 0.
        villagerRenderer.method_4072(((VillagerItemMCAR)PVRegistry.VILLAGER_ITEM).getVillager(minecraft.field_1687,stack), 0, 0, matrices, vertexConsumers, light);
    }

}
