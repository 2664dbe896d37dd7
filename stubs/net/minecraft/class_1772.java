package net.minecraft;

/** Stand-in for Minecraft's EnchantedBookItem (intermediary class_1772); not the game. */
public class class_1772 extends class_1792 {
    public class_1772(class_1793 settings) { super(settings); }

    /**
     * Creates an empty tag on the stack, unlike the game, which leaves a stack without one
     * untouched.
     */
    public static class_2499 method_7806(class_1799 stack) { return stack.getOrCreateNbt().method_10554("StoredEnchantments", 10); }
}
