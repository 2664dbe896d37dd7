package net.minecraft;

/** Stand-in for Minecraft's LocalDifficulty (intermediary class_1266); not the game. */
public class class_1266 {}
