package net.minecraft;

/** Stand-in for Minecraft's BlockRenderManager (intermediary class_776); not the game. */
public class class_776 {}
