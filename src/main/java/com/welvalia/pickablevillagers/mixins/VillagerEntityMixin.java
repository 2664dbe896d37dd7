/*
 * Exposes three private fields of class_1646, lastCustomer, levelUpTimer and levelingUp, through
 * Mixin accessors. Each has a getter and a setter, so other code can read and change them.
 */
package com.welvalia.pickablevillagers.mixins;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1646.class)
public interface VillagerEntityMixin {
    @Accessor
    class_1657 getLastCustomer();

    @Accessor("lastCustomer")
    void setLastCustomer(class_1657 lastCustomer);

    @Accessor
    int getLevelUpTimer();

    @Accessor("levelUpTimer")
    void setLevelUpTimer(int levelUpTimer);

    @Accessor
    boolean getLevelingUp();

    @Accessor("levelingUp")
    void setLevelingUp(boolean levelingUp);
}
