package net.minecraft;

/** Stand-in for Minecraft's SoundEvents (intermediary class_3417); not the game. */
public class class_3417 {
    public static final class_3414 field_14709 = new class_3414(new class_2960("entity.player.levelup"));
    public static final class_3414 field_15008 = new class_3414(new class_2960("entity.villager.no"));
}
