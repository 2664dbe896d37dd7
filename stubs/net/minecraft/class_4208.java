package net.minecraft;

/** Stand-in for Minecraft's GlobalPos (intermediary class_4208); not the game. */
public record class_4208(class_2338 pos) {
    /**
     * Holds no dimension, unlike the game's, which pairs it with a world key.
     */
    public class_2338 method_19446() { return pos; }
}
