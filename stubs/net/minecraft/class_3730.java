package net.minecraft;

/** Stand-in for Minecraft's SpawnReason (intermediary class_3730); not the game. */
public enum class_3730 { field_16465, field_16468 }
