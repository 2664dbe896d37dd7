package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Registries (intermediary class_7923); not the game. */
public class class_7923 {
    private static final List<String> PROFESSIONS = List.of("none", "armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman",
            "fletcher", "leatherworker", "librarian", "mason", "nitwit", "shepherd", "toolsmith", "weaponsmith");

    /**
     * Air maps to no item here, unlike Minecraft, where air is a registered item.
     */
    public static final class_2378<class_1792> field_41178 = new class_2378<>(id -> id.path().equals("air") ? null
            : id.path().equals("enchanted_book") ? new class_1772(new class_1792.class_1793()) : new class_1792(new class_1792.class_1793()));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(id -> new class_2248());
    public static final class_2378<class_3852> field_41195 = new class_2378<>(id -> PROFESSIONS.contains(id.path()) ? new class_3852(id.path()) : null);
}
