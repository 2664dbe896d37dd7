package net.minecraft;

/** Stand-in for Minecraft's ExperienceOrbEntity (intermediary class_1303); not the game. */
public class class_1303 extends class_1297 {
    private final int amount;

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        super(new class_1299<>(new class_2960("experience_orb")), world);
        method_5814(x, y, z);
        this.amount = amount;
    }

    public int getExperienceAmount() { return amount; }
}
