package net.minecraft;

/** Stand-in for Minecraft's VillagerData (intermediary class_3850); not the game. */
public record class_3850(String type, class_3852 profession, int level) {
    private static final int[] LEVEL_BASE_EXPERIENCE = {0, 10, 70, 150, 250};

    public int method_16925() { return level; }

    public class_3850 method_16920(int level) { return new class_3850(type, profession, level); }

    public static boolean method_19196(int level) { return level >= 1 && level < 5; }

    public static int method_19195(int level) { return method_19196(level) ? LEVEL_BASE_EXPERIENCE[level] : 0; }

    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", type);
        nbt.method_10582("profession", "minecraft:" + profession.comp_818());
        nbt.put("level", level);
        return nbt;
    }

    public static class_3850 fromNbt(class_2487 nbt) {
        // A missing level reads as 0 and stays so; Minecraft's villager data raises levels below 1
        // to 1.
        return new class_3850(nbt.method_10558("type"), class_7923.field_41195.method_10223(new class_2960(nbt.method_10558("profession"))), nbt.method_10550("level"));
    }
}
