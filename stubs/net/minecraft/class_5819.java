package net.minecraft;

/** Stand-in for Minecraft's Random (intermediary class_5819); not the game. */
public class class_5819 extends java.util.Random {
    public int method_43048(int bound) { return nextInt(bound); }
}
