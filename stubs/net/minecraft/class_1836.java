package net.minecraft;

/** Stand-in for Minecraft's TooltipContext (intermediary class_1836); not the game. */
public class class_1836 {}
