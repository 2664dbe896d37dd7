package net.minecraft;

import java.util.HashMap;

/** Stand-in for Minecraft's NbtCompound (intermediary class_2487); not the game. Compares by content. */
public class class_2487 extends HashMap<String, Object> {
    public void method_10582(String key, String value) { put(key, value); }

    public String method_10558(String key) { return get(key) instanceof String s ? s : ""; }

    public int method_10550(String key) { return get(key) instanceof Integer i ? i : 0; }

    public boolean method_10545(String key) { return containsKey(key); }

    public Object method_10580(String key) { return get(key); }

    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 c ? c : new class_2487(); }

    /**
     * The type argument is ignored here; Minecraft gives an empty list when the element type does
     * not match.
     */
    public class_2499 method_10554(String key, int type) { return get(key) instanceof class_2499 l ? l : new class_2499(); }
}
