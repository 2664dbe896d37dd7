package net.minecraft;

/** Stand-in for Minecraft's Enchantment (intermediary class_1887); not the game. */
public record class_1887(class_2960 id) {
    /**
     * Always adds the level, uncoloured; the game omits it for single-level enchantments.
     */
    public class_2561 method_8179(int level) {
        return class_2561.method_43470(class_2561.method_43471(id.toTranslationKey("enchantment")).getString() + " " + class_2561.method_43471("enchantment.level." + level).getString());
    }
}
