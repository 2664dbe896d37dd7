package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory (intermediary class_1661); not the game. */
public class class_1661 {
    public final class_1657 field_7546;
    public final class_1799[] main = new class_1799[36];
    public class_1799 offHand = class_1799.field_8037;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        field_7546 = player;
        Arrays.fill(main, class_1799.field_8037);
    }

    public int method_7376() {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) return i;
        }
        return -1;
    }
}
