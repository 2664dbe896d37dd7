package net.minecraft;

/** Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597); not the game. */
public class class_4597 {}
