package net.minecraft;

/** Stand-in for Minecraft's BlockState (intermediary class_2680); not the game. */
public record class_2680(boolean solid) {
    public class_265 method_26220(class_1937 world, class_2338 pos) { return new class_265(!solid); }
}
