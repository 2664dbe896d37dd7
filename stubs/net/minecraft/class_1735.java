package net.minecraft;

/** Stand-in for Minecraft's Slot (intermediary class_1735); not the game. */
public record class_1735(class_1799[] items, int index) {
    public class_1799 method_7677() { return items[index]; }

    public void setStack(class_1799 stack) { items[index] = stack; }
}
