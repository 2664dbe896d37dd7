package net.minecraft;

/** Stand-in for Minecraft's PassiveEntity and MobEntity (intermediary class_1296); not the game. */
public class class_1296 extends class_1309 {
    public class_1296(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, class_1315 entityData, class_2487 entityNbt) { return entityData; }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
