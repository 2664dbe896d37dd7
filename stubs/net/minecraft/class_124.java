package net.minecraft;

/** Stand-in for Minecraft's Formatting (intermediary class_124); not the game. */
public enum class_124 { field_1065, field_1061, field_1055 }
