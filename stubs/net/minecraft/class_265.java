package net.minecraft;

/** Stand-in for Minecraft's VoxelShape (intermediary class_265); not the game. */
public record class_265(boolean empty) {
    public boolean method_1110() { return empty; }
}
