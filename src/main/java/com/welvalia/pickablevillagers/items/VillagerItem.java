/*
 * An item whose "villager_info" compound holds a saved villager's NBT. Using it on a block spawns
 * that villager on the server. Using it in the air with InventoryTrade on rebuilds the villager as
 * a FakeMerchant and opens its trades. The tooltip lists the profession, level and trades from the
 * same NBT, and getVillager rebuilds the entity for VillagerItemRenderer.
 */
package com.welvalia.pickablevillagers.items;

import com.welvalia.pickablevillagers.PickableVillagers;
import com.welvalia.pickablevillagers.entities.FakeMerchant;

import java.util.List;
import java.util.Map;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation.Nullable;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4140;
import net.minecraft.class_4208;
import net.minecraft.class_5425;
import net.minecraft.class_7923;

public class VillagerItem extends class_1792 {
    public VillagerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Builds a fresh villager and loads the stored NBT into it. The sub-compound is created if
     * missing, so a stack with no data yields a default villager. A custom name on the stack
     * overrides the stored one.
     */
    public class_1646 getVillager(class_1937 world, class_1799 stack) {
        class_2487 itemTag = stack.method_7911("villager_info");
        class_1646 villagerEntity = new class_1646(class_1299.field_6077, world);
        villagerEntity.method_5749(itemTag);

        if (stack.method_7938())
            villagerEntity.method_5665(stack.method_7964());

        return villagerEntity;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // The client only reports success; spawning happens on the server.
        if (world.field_9236) return class_1269.field_5812;

        if (context.method_20287() != class_1268.field_5808) return class_1269.field_5814;

        class_1799 stack = context.method_8041();
        class_2487 itemTag = stack.method_7911("villager_info");
        // A stack without VillagerData counts as empty and does nothing.
        if (!itemTag.method_10545("VillagerData")) return class_1269.field_5814;

        class_2338 blockPos = context.method_8037();
        class_2350 direction = context.method_8038();
        class_2680 blockState = world.method_8320(blockPos);

        // When the clicked block has a collision shape, the spawn moves out of it: two blocks down
        // for the bottom face so the villager fits beneath, one block along the face otherwise.
        // Clicking the underside of a block at y=64 spawns at y=62; clicking its top spawns at
        // y=65.
        if (!blockState.method_26220(world, blockPos).method_1110()) {
            if (direction == class_2350.field_11033) {
                blockPos = blockPos.method_10079(direction, 2);
            } else {
                blockPos = blockPos.method_10093(direction);
            }
        }

        class_1646 villagerEntity = getVillager(world, stack);
        // Centres the villager on the block in x and z, standing at the block's base y.
        villagerEntity.method_5814(blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5);
        // Runs spawn initialization with the world's local difficulty at the spawn position and no
        // extra entity data or NBT.
        villagerEntity.method_5943((class_5425) world, world.method_8404(blockPos), class_3730.field_16465, null, null);

        // If the remembered position is more than 1.73 blocks from the new spot, that memory and
        // two related ones are cleared and the brain is rebuilt on the server world. A position
        // remembered 10 blocks away is therefore dropped.
        if (villagerEntity.method_18868().method_46873(class_4140.field_18439).isPresent()) {
            class_4208 globalPos = villagerEntity.method_18868().method_46873(class_4140.field_18439).get();
            if (!globalPos.method_19446().method_19769(villagerEntity.method_19538(), 1.73))
            {
                villagerEntity.method_18868().method_18875(class_4140.field_18439);
                villagerEntity.method_18868().method_18875(class_4140.field_25160);
                villagerEntity.method_18868().method_18875(class_4140.field_18873);

                villagerEntity.method_18868().method_19542((class_3218) world, villagerEntity);
            }
        }

        // The stack shrinks only when the world accepts the entity, so a refused spawn keeps the
        // item.
        if (context.method_8045().method_8649(villagerEntity)) {
            context.method_8041().method_7934(1);
        }

        return class_1269.field_21466;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // With InventoryTrade off, the item falls back to the default use.
        if (!PickableVillagers.CONFIG.InventoryTrade)
            return super.method_7836(world, user, hand);

        // Only the main hand can trade; the off hand passes with its stack unchanged.
        if (hand != class_1268.field_5808) return class_1271.method_22431(user.method_5998(hand));

        class_1799 stack = user.method_5998(hand);
        class_2487 itemTag = stack.method_7911("villager_info");
        if (!itemTag.method_10545("VillagerData")) return class_1271.method_22431(user.method_5998(hand));

        // Uses the same NBT and name handling as getVillager, but as a FakeMerchant so that
        // trading opens TradeScreenHandler through its method_17449.
        FakeMerchant villagerEntity = new FakeMerchant(class_1299.field_6077, world, stack);
        villagerEntity.method_5749(itemTag);

        if (stack.method_7938())
            villagerEntity.method_5665(stack.method_7964());

        // Goes through the villager's own interaction, which leads to showing offers to the
        // player.
        villagerEntity.method_5992(user, hand);
        return super.method_7836(world, user, hand);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        // A stack without VillagerData gets a single red empty line and no trades.
        class_2487 tag = stack.method_7911("villager_info");
        if (!tag.method_10545("VillagerData")) {
            tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.empty").method_27692(class_124.field_1061));
            return;
        }

        this.addTrades(tag, tooltip);
    }

    private void addTrades(class_2487 tag, List<class_2561> tooltip) {
        class_2487 villagerData = (class_2487) tag.method_10580("VillagerData");

        // A profession id containing "none", such as "minecraft:none", adds neither the profession
        // line nor the trades.
        if (villagerData.method_10558("profession").contains("none")) return;

        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43469("tooltip.pickablevillagers.profession", getVillagerProfession(villagerData.method_10550("level"), villagerData.method_10558("profession"))));

        class_2487 offersData = tag.method_10562("Offers");
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.offers"));

        getVillagerOffers(tooltip, offersData);
    }

    /**
     * Maps levels 1 to 5 to a rank name and any other level to "ERROR". Level 3 with
     * "minecraft:librarian" gives "Journeyman Librarian".
     */
    private String getVillagerProfession(int level, String profession) {
        String leveledProfession = "";
        String firstPart = "";
        switch (level)
        {
            case 1: firstPart = "Novice";
                break;
            case 2: firstPart = "Apprentice";
                break;
            case 3: firstPart = "Journeyman";
                break;
            case 4: firstPart = "Expert";
                break;
            case 5: firstPart = "Master";
                break;
            default: firstPart = "ERROR";
                break;
        }
        leveledProfession += firstPart;
        leveledProfession += " ";
        leveledProfession += getFormattedString(profession, true);
        return leveledProfession;
    }

    private void getVillagerOffers(List<class_2561> tooltip, class_2487 nbtCompound) {
        // 10 is the compound tag type
        class_2499 trades = nbtCompound.method_10554("Recipes", 10);

        String firstItem = "";
        String secondItem = "";
        String sellItem = "";

        // Each recipe compound becomes a trade offer whose translated item names form one line.
        // For an enchanted book, the sold name is the enchantment with its level; when there are
        // several, the last one iterated wins. Disabled offers are drawn red and struck through.
        for (int i = 0; i < trades.size(); i++) {
            class_1914 tradeOffer = new class_1914(trades.method_10602(i));
            firstItem = class_2561.method_43471(tradeOffer.method_8246().method_7922()).getString();
            if (tradeOffer.method_8250().method_7909() instanceof class_1772) {
                Map<class_1887, Integer> map = class_1890.method_22445(class_1772.method_7806(tradeOffer.method_8250()));
                for (class_1887 enchantment : map.keySet()) {
                    sellItem = enchantment.method_8179(map.get(enchantment)).getString();
                }
            } else { sellItem = class_2561.method_43471(tradeOffer.method_8250().method_7922()).getString(); }

            // An empty second buy item gives "A -> C"; otherwise the line reads "A + B -> C", for
            // example "Emerald + Book -> Mending".
            if (tradeOffer.method_8247().method_7960())
            {
                if (tradeOffer.method_8255()) {
                    tooltip.add(class_2561.method_43470(firstItem + " -> " + sellItem).method_27692(class_124.field_1061).method_27692(class_124.field_1055));
                } else {
                    tooltip.add(class_2561.method_43470(firstItem + " -> " + sellItem));
                }
            }
            else
            {
                secondItem = class_2561.method_43471(tradeOffer.method_8247().method_7922()).getString();
                if (tradeOffer.method_8255()) {
                    tooltip.add(class_2561.method_43470(firstItem + " + " + secondItem + " -> " + sellItem).method_27692(class_124.field_1061).method_27692(class_124.field_1055));
                } else {
                    tooltip.add(class_2561.method_43470(firstItem + " + " + secondItem + " -> " + sellItem));
                }
            }
        }
    }

    /**
     * For professions, looks the id up in the profession registry and capitalizes the first letter
     * of its name, turning "librarian" into "Librarian". Otherwise, it translates the key of the
     * item with that id, or of the block when no item is registered under it.
     */
    private String getFormattedString(String text, boolean isProfession) {
        String name = "";

        if (isProfession) {
            class_2960 id = new class_2960(text);
            name = class_7923.field_41195.method_10223(id).comp_818();
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            return name;
        } else {
            name = (class_7923.field_41178.method_10250(new class_2960(text)))
                    ? class_7923.field_41178.method_10223(new class_2960(text)).method_7876()
                    : class_7923.field_41175.method_10223(new class_2960(text)).method_9539();
            name = class_2561.method_43471(name).getString();
            return name;
        }
    }
}
