package net.minecraft;

/** Stand-in for Minecraft's ServerWorldAccess (intermediary class_5425); not the game. */
public interface class_5425 {}
