package net.minecraft;

/** Stand-in for Minecraft's BlockPos (intermediary class_2338); not the game. */
public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    public class_2338 method_10093(class_2350 dir) { return method_10079(dir, 1); }

    public class_2338 method_10079(class_2350 dir, int n) { return new class_2338(x + dir.x * n, y + dir.y * n, z + dir.z * n); }

    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.put("X", x);
        nbt.put("Y", y);
        nbt.put("Z", z);
        return nbt;
    }

    public static class_2338 fromNbt(class_2487 nbt) { return new class_2338(nbt.method_10550("X"), nbt.method_10550("Y"), nbt.method_10550("Z")); }

    /** Measured from the centre of the block, strictly within. */
    public boolean method_19769(class_243 pos, double distance) { return pos.method_1022(new class_243(x + 0.5, y + 0.5, z + 0.5)) < distance; }
}
