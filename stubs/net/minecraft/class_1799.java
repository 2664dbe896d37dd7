package net.minecraft;

import java.util.Objects;

/** Stand-in for Minecraft's ItemStack (intermediary class_1799); not the game. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;
    private class_2561 customName;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id"))), nbt.method_10550("Count"));
        if (nbt.get("tag") instanceof class_2487 tag) stack.nbt = tag;
        return stack;
    }

    public class_2487 writeNbt(class_2487 out) {
        out.method_10582("id", item == null ? "minecraft:air" : class_7923.field_41178.getId(item).toString());
        out.put("Count", count);
        if (nbt != null) out.put("tag", nbt);
        return out;
    }

    public class_1792 method_7909() { return item; }

    public int getCount() { return count; }

    public boolean method_7960() { return item == null || count <= 0; }

    public void method_7934(int amount) { count -= amount; }

    public class_2487 getOrCreateNbt() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7911(String key) { return (class_2487) getOrCreateNbt().computeIfAbsent(key, k -> new class_2487()); }

    /**
     * The custom name is kept in a field apart from the NBT, so writeNbt leaves it out, unlike
     * Minecraft, which stores it under the display tag of the stack's NBT.
     */
    public void method_7977(class_2561 name) { customName = name; }

    public boolean method_7938() { return customName != null; }

    public class_2561 method_7964() { return method_7938() ? customName : class_2561.method_43471(method_7922()); }

    public String method_7922() { return item.method_7876(); }

    public static boolean method_7973(class_1799 a, class_1799 b) { return a.item == b.item && a.count == b.count && Objects.equals(a.nbt, b.nbt); }

    public static boolean method_7984(class_1799 a, class_1799 b) { return a.item == b.item; }
}
