package net.minecraft;

/** Stand-in for Minecraft's SoundCategory (intermediary class_3419); not the game. */
public enum class_3419 { field_15254 }
