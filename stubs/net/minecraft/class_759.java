package net.minecraft;

/** Stand-in for Minecraft's HeldItemRenderer (intermediary class_759); not the game. */
public class class_759 {}
