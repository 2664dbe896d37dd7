package net.minecraft;

/** Stand-in for Minecraft's VillagerProfession (intermediary class_3852); not the game. */
public record class_3852(String comp_818) {}
