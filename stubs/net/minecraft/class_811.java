package net.minecraft;

/** Stand-in for Minecraft's ModelTransformationMode (intermediary class_811); not the game. */
public class class_811 {}
