package net.minecraft;

/** Stand-in for Minecraft's MatrixStack (intermediary class_4587); not the game. */
public class class_4587 {}
