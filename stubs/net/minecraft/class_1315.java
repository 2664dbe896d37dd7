package net.minecraft;

/** Stand-in for Minecraft's EntityData (intermediary class_1315); not the game. */
public class class_1315 {}
