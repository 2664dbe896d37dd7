package net.minecraft;

/** Stand-in for Minecraft's Text (intermediary class_2561); not the game. */
public interface class_2561 {
    String getString();

    static class_5250 method_43471(String key) { return new class_5250(key, null); }

    static class_5250 method_43469(String key, Object... args) { return new class_5250(key, null, args); }

    static class_5250 method_43470(String text) { return new class_5250(null, text); }
}
