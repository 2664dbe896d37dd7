/*
 * Draws the villager stored in a villager item as the item's model. The client instance and its
 * entity render dispatcher are looked up on the first render and kept in fields. Each frame
 * rebuilds the entity from the stack with VillagerItem.getVillager in the client's current world.
 */
package com.welvalia.pickablevillagers.items;

import com.welvalia.pickablevillagers.init.PVRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;
import net.minecraft.class_898;

@Environment(EnvType.CLIENT)
public class VillagerItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
    private class_310 minecraft;
    private class_898 entityRenderDispatcher;

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if (minecraft == null)
            minecraft = class_310.method_1551();

        if (entityRenderDispatcher == null)
            entityRenderDispatcher = minecraft.method_1561();

        // Renders a newly built villager at the origin of the item's matrix stack with zero yaw
        // and zero tick delta, using the light value passed in.
        entityRenderDispatcher.method_3954(((VillagerItem) PVRegistry.VILLAGER_ITEM).getVillager(minecraft.field_1687, stack), 0, 0, 0, 0, 0, matrices, vertexConsumers, light);
    }
}
