package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft's TradeOfferList (intermediary class_1916); not the game. */
public class class_1916 extends ArrayList<class_1914> {
    public class_1916() {}

    public class_1916(class_2487 nbt) {
        for (class_2487 offer : nbt.method_10554("Recipes", 10)) add(new class_1914(offer));
    }

    public class_2487 toNbt() {
        class_2499 recipes = new class_2499();
        for (class_1914 offer : this) recipes.add(offer.toNbt());
        class_2487 nbt = new class_2487();
        nbt.put("Recipes", recipes);
        return nbt;
    }
}
