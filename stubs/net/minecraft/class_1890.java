package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890); not the game. */
public class class_1890 {
    public static Map<class_1887, Integer> method_22445(class_2499 list) {
        Map<class_1887, Integer> enchantments = new LinkedHashMap<>();
        // Unknown ids are kept here, unlike Minecraft, which drops them.
        for (class_2487 entry : list) enchantments.put(new class_1887(new class_2960(entry.method_10558("id"))), entry.method_10550("lvl"));
        return enchantments;
    }
}
