package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity (intermediary class_1297); not the game. */
public class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    private final class_1299<?> type;
    private final class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private class_243 pos = new class_243(0, 0, 0);
    private class_2561 customName;
    private boolean removed, sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }

    public UUID method_5667() { return uuid; }

    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public String method_5845() { return uuid.toString(); }

    public class_1299<?> method_5864() { return type; }

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.x(); }

    public double method_23318() { return pos.y(); }

    public double method_23321() { return pos.z(); }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z())); }

    /**
     * Same 0.6 by 1.95 box for every type; the game sizes it by entity type and pose.
     */
    public class_238 method_5829() { return new class_238(pos.x() - 0.3, pos.y(), pos.z() - 0.3, pos.x() + 0.3, pos.y() + 1.95, pos.z() + 0.3); }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }

    public void method_5650(class_5529 reason) {
        removed = true;
        world.entities.remove(this);
    }

    public boolean method_5805() { return !removed; }

    /**
     * Never silenced and placed at the block position, while the game skips silent entities and
     * uses exact coordinates.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { world.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch); }

    public boolean method_16914() { return customName != null; }

    public class_2561 method_5797() { return customName; }

    public void method_5665(class_2561 name) { customName = name; }

    public boolean method_5715() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public enum class_5529 { field_26999 }
}
