package net.minecraft;

/** Stand-in for Minecraft's SlotActionType (intermediary class_1713); not the game. */
public enum class_1713 { field_7790 }
