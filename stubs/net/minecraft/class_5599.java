package net.minecraft;

/** Stand-in for Minecraft's EntityModelLoader (intermediary class_5599); not the game. */
public class class_5599 {}
