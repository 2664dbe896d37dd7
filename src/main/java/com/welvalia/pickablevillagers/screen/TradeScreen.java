/*
 * A client-only trading screen that adds nothing to class_492: its constructor hands the menu,
 * inventory and title straight to the superclass.
 */
package com.welvalia.pickablevillagers.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1728;
import net.minecraft.class_2561;
import net.minecraft.class_492;

@Environment(EnvType.CLIENT)
public class TradeScreen extends class_492 {

    public TradeScreen(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }
}
