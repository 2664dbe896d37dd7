package net.minecraft;

/** Stand-in for Minecraft's ResourceManager (intermediary class_3300); not the game. */
public class class_3300 {}
