/*
 * Stores a picked-up MCA villager as NBT under "villager_info" and brings it back. getVillager
 * rebuilds a male or female MCA villager from that compound. Using the item on a block spawns the
 * rebuilt villager there, using it in the air can open trading through a FakeMerchant built from
 * the stack, and the tooltip lists the profession and offers. Placing, trading and the tooltip all
 * treat a stack whose compound lacks "VillagerData" as empty.
 */
package com.welvalia.pickablevillagers.compat.mcar;

import com.welvalia.pickablevillagers.PickableVillagers;
import com.welvalia.pickablevillagers.entities.FakeMerchant;

import fabric.net.mca.entity.EntitiesMCA;
import fabric.net.mca.entity.VillagerEntityMCA;
import fabric.net.mca.entity.ai.relationship.Gender;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation.Nullable;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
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

public class VillagerItemMCAR extends class_1792 {

    public VillagerItemMCAR(class_1792.class_1793 settings) {
		super(settings);
	}

    /**
     * Rebuilds the villager from the keys PickupHelperMCAR wrote; the stack's custom name, if any,
     * is applied after the saved data, so it overrides a name from the NBT.
     */
    public VillagerEntityMCA getVillager(class_1937 world, class_1799 stack) {
        class_2487 itemTag = stack.method_7911("villager_info");
        // The entity type is picked by the stored type string's suffix, so any value not ending in
        // ".male_villager", including a missing key, yields a female villager.
        class_1299<VillagerEntityMCA> type = itemTag.method_10558("mca_type").endsWith(".male_villager")? EntitiesMCA.MALE_VILLAGER.get() : EntitiesMCA.FEMALE_VILLAGER.get();
        Gender gender = Gender.byName(itemTag.method_10558("mca_gender"));
        VillagerEntityMCA villagerEntity = new VillagerEntityMCA(type, world, gender);
        villagerEntity.method_5749(itemTag);

        // The stored UUID is applied only on the server; client-side copies, such as the one the
        // item renderer builds each frame, keep a fresh UUID. "mca_uuid" must parse as a UUID or
        // this throws.
        if (!world.field_9236)
            villagerEntity.method_5826(UUID.fromString(itemTag.method_10558("mca_uuid")));

        if (stack.method_7938())
            villagerEntity.method_5665(stack.method_7964());

        return villagerEntity;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.field_9236) {
            return class_1269.field_5812;
        } else {
            class_1799 stack = context.method_8041();
            class_2487 itemTag = stack.method_7911("villager_info");
            // An empty item fails without spawning anything or using up the stack.
            if (!itemTag.method_10545("VillagerData")) {
                return class_1269.field_5814;
            } else {
                class_2338 blockPos = context.method_8037();
                class_2350 direction = context.method_8038();
                class_2680 blockState = world.method_8320(blockPos);
                // When the clicked block has a collision shape, the villager goes in the
                // neighbouring block on the clicked face; clicking the bottom face moves two
                // blocks down instead of one. A block with no collision shape is spawned into
                // directly.
                if (!blockState.method_26220(world, blockPos).method_1110()) {
                    if (direction == class_2350.field_11033) {
                        blockPos = blockPos.method_10079(direction, 2);
                    } else {
                        blockPos = blockPos.method_10093(direction);
                    }
                }

                VillagerEntityMCA villagerEntity = getVillager(world, stack);
                // Centres the villager horizontally in the chosen block and puts its feet at the
                // block's bottom.
                villagerEntity.method_5814(blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D);
                villagerEntity.method_5943((class_5425) world, world.method_8404(blockPos), class_3730.field_16468, null, null);

                // Drop a remembered job site that is no longer next to the villager
                if (villagerEntity.getMCABrain().method_46873(class_4140.field_18439).isPresent()) {
                    class_4208 globalPos = villagerEntity.getMCABrain().method_46873(class_4140.field_18439).get();
                    
                    // The job site is kept only if it lies within 1.73 blocks of the villager's
                    // new position; otherwise the memory is forgotten and the brain's running
                    // tasks are stopped with the server world.
                    if (!globalPos.method_19446().method_19769(villagerEntity.method_19538(), 1.73)) {
                        villagerEntity.getMCABrain().method_18875(class_4140.field_18439);
                        villagerEntity.getMCABrain().method_19542((class_3218) world, villagerEntity);
                    }
                }

                // One item is used up only if the world accepts the spawned entity; the result
                // returned is the same either way.
                if (context.method_8045().method_8649(villagerEntity)) {
                    context.method_8041().method_7934(1);
                }
                
                return class_1269.field_21466;
            }
        }
    }

    /**
     * Right-clicking in the air trades with the stored villager without placing it, and only when
     * the InventoryTrade config option is on; otherwise the default item behaviour applies.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Disable interaction
        if (!PickableVillagers.CONFIG.InventoryTrade)
            return super.method_7836(world, user, hand);

        // Check for empty item
        class_1799 stack = user.method_5998(hand);
        class_2487 itemTag = stack.method_7911("villager_info");
        // An empty item gives a different result from the one returned after trading, and opens no
        // trade.
        if (!itemTag.method_10545("VillagerData")) {
            return class_1271.method_22431(user.method_5998(hand));
        }

        // Create fake Villager for trade
        FakeMerchant villagerEntity = new FakeMerchant(class_1299.field_6077, world, stack);
        villagerEntity.method_5749(itemTag);
        if (stack.method_7938())
            villagerEntity.method_5665(stack.method_7964());

        // Trade with the player
        villagerEntity.method_5992(user, hand);
        return class_1271.method_22430(user.method_5998(hand));
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        class_2487 tag = stack.method_7911("villager_info");

        // Empty items show only the empty marker after the default tooltip lines.
        if(!tag.method_10545("VillagerData")) {
            tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.empty").method_27692(class_124.field_1061));
            return;
        }

        addTrades(tag, tooltip);
    }

    private void addTrades(class_2487 tag, List<class_2561> tooltip) {
        class_2487 villagerData = (class_2487) tag.method_10580("VillagerData");
        
        // Villagers whose profession string contains "none" get no profession or offers section.
        if(villagerData.method_10558("profession").contains("none")) {
            return;
        }

        tooltip.add(class_2561.method_43470(" "));
        // Example: level 2 with profession "minecraft:farmer" becomes "Apprentice Farmer".
        tooltip.add(class_2561.method_43469("tooltip.pickablevillagers.profession", getVillagerProfession(villagerData.method_10550("level"), villagerData.method_10558("profession"))));

        // If "Offers" is absent, the compound read here is empty, so the offers header still shows
        // but no trade lines follow.
        class_2487 offersData = tag.method_10562("Offers");
        tooltip.add(class_2561.method_43471("tooltip.pickablevillagers.offers"));
        getVillagerOffers(tooltip, offersData);
    }

    private String getVillagerProfession(int level, String profession) {
        String leveledProfession = "";

        String levelName;
        // Levels outside 1 to 5 show as "ERROR".
        switch (level) {
            case 1 -> levelName = "Novice";
            case 2 -> levelName = "Apprentice";
            case 3 -> levelName = "Journeyman";
            case 4 -> levelName = "Expert";
            case 5 -> levelName = "Master";
            default -> levelName = "ERROR";
        }

        leveledProfession += levelName;
        leveledProfession += " ";
        leveledProfession += getFormattedString(profession, true);

        return leveledProfession;
    }

    private void getVillagerOffers(List<class_2561> tooltip, class_2487 nbtCompound) {
        // Type 10 selects compound entries, one per saved trade offer.
        class_2499 recipes = nbtCompound.method_10554("Recipes", 10);
        String firstItem = "";
        String secondItem = "";
        String sellItem = "";

        for(int i = 0; i < recipes.size(); ++i) {
            class_1914 tradeOffer = new class_1914(recipes.method_10602(i));

            firstItem = class_2561.method_43471(tradeOffer.method_8246().method_7922()).getString();
            // For an enchanted book the sold item is shown as an enchantment name with its level;
            // with several enchantments, the one visited last supplies the text.
            if(tradeOffer.method_8250().method_7909() instanceof class_1772) {
                Map<class_1887, Integer> map = class_1890.method_22445(class_1772.method_7806(tradeOffer.method_8250()));
                for(class_1887 enchantment : map.keySet()) {
                    sellItem = enchantment.method_8179(map.get(enchantment)).getString();
                }
            }else {
                sellItem = class_2561.method_43471(tradeOffer.method_8250().method_7922()).getString();
            }
            // Offers without a second buy item print "first -> sell", the rest "first + second ->
            // sell". Offers whose disabled flag is set get extra formatting in either form.
            if(tradeOffer.method_8247().method_7960()){
                if (tradeOffer.method_8255()) 
                    tooltip.add(class_2561.method_43470(firstItem + " -> " + sellItem).method_27692(class_124.field_1061).method_27692(class_124.field_1055));
                else
                    tooltip.add(class_2561.method_43470(firstItem + " -> " + sellItem));
            }
            else {
                secondItem = class_2561.method_43471(tradeOffer.method_8247().method_7922()).getString();
                if (tradeOffer.method_8255()) 
                    tooltip.add(class_2561.method_43470(firstItem + " + " + secondItem + " -> " + sellItem).method_27692(class_124.field_1061).method_27692(class_124.field_1055));
                else
                    tooltip.add(class_2561.method_43470(firstItem + " + " + secondItem + " -> " + sellItem));
            }
        }
    }

    /**
     * With isProfession true, the profession is looked up in the registry by identifier and its id
     * string is returned with the first letter upper-cased. Otherwise the text is resolved as an
     * item if the item registry holds it, else as a block, and its translated name is returned.
     */
    private String getFormattedString(String text, boolean isProfession) {
        String key = "";

        if (isProfession) {
            key = class_7923.field_41195.method_10223(new class_2960(text)).comp_818();
            key = key.substring(0,1).toUpperCase() + key.substring(1);
            return key;
        }else {
            if (class_7923.field_41178.method_10250(new class_2960(text)))
                key = class_7923.field_41178.method_10223(new class_2960(text)).method_7876();
            else
                key = class_7923.field_41175.method_10223(new class_2960(text)).method_9539();
        
            return class_2561.method_43471(key).getString();
        }
    }
}
