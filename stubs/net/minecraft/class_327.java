package net.minecraft;

/** Stand-in for Minecraft's TextRenderer (intermediary class_327); not the game. */
public class class_327 {}
