/*
 * A villager built from an item's stored NBT, never added to the world, used so a player can trade
 * with a carried villager. Showing offers opens a TradeScreenHandler, and after each trade the
 * merchant adds the offer's experience, records its customer, flags a level-up through the
 * VillagerEntityMixin accessors and drops any reward orb at the player.
 */
package com.welvalia.pickablevillagers.entities;

import com.welvalia.pickablevillagers.mixins.VillagerEntityMixin;
import com.welvalia.pickablevillagers.screen.TradeScreenHandler;

import java.util.OptionalInt;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3850;
import net.minecraft.class_5819;
import net.minecraft.class_747;

public class FakeMerchant extends class_1646 {
        private final class_1799 usedStack;

        public FakeMerchant(class_1299<? extends class_1646> entityType, class_1937 world, class_1799 usedStack) {
            super(entityType, world);
            this.usedStack = usedStack;
        }

        /**
         * Returns no child, so this merchant never produces offspring.
         */
        @Override
        public class_1646 method_7225(class_3218 serverWorld, class_1296 passiveEntity) {
            return null;
        }

        /**
         * True when the current level has a higher one and the accumulated experience has reached
         * that level's upper threshold.
         */
        public boolean canLevelUp() {
            int level = this.method_7231().method_16925();
            return class_3850.method_19196(level) && this.method_19269() >= class_3850.method_19195(level);
        }

        public void refillRecipes() {
            this.method_7237();
        }

        @Override
        protected void method_18008(class_1914 offer) {
            // nextInt(4) gives 0 to 3, so the orb is worth 3 to 6 experience, or 8 to 11 when a
            // level-up adds 5.
            int experience = 3 + this.field_5974.method_43048(4);
            this.method_19625(this.method_19269() + offer.method_19279());
            ((VillagerEntityMixin)this).setLastCustomer(this.method_8257());
            // The timer of 40 and the levelingUp flag are set through the mixin accessors, as this
            // subclass has no direct access to those fields.
            if (this.canLevelUp()) {
                ((VillagerEntityMixin)this).setLevelUpTimer(40);
                ((VillagerEntityMixin)this).setLevelingUp(true);
                experience += 5;
            }

            if (offer.method_8256()) {
                // the orb is dropped at the trading player, since this merchant is not in the world
                class_1657 customer = ((VillagerEntityMixin)this).getLastCustomer();
                this.method_37908().method_8649(new class_1303(this.method_37908(), customer.method_23317(), customer.method_23318() + 0.5D, customer.method_23321(), experience));
            }

        }

    @Override
    public class_5819 method_6051() {
        return field_5974;
    }

    @Override
    public void method_17449(class_1657 player, class_2561 name, int levelProgress) {
            // The screen handler gets this merchant, the player's main-hand stack and this
            // merchant again; offers are sent only if the screen opened and the list is not empty,
            // along with level progress, experience, the leveled flag and the refresh flag.
            OptionalInt optionalInt = player.method_17355(new class_747((syncId, playerInventory, screenPlayer) -> {
                return new TradeScreenHandler(syncId, playerInventory, this, screenPlayer.method_6047(), this);
            }, name));
            if (optionalInt.isPresent()) {
                class_1916 tradeOfferList = this.method_8264();
                if (!tradeOfferList.isEmpty()) {
                    player.method_17354(optionalInt.getAsInt(), tradeOfferList, levelProgress, this.method_19269(), this.method_19270(), this.method_20708());
                }
            }
    }
}
