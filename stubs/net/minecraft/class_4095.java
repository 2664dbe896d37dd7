package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for Minecraft's Brain (intermediary class_4095); not the game. Keeps memories; a tick is only counted. */
public class class_4095 {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();
    public int ticks;

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_46873(class_4140<U> type) { return Optional.ofNullable((U) memories.get(type)); }

    public <U> void remember(class_4140<U> type, U value) { memories.put(type, value); }

    public void method_18875(class_4140<?> type) { memories.remove(type); }

    public void method_19542(class_3218 world, class_1309 entity) { ticks++; }

    class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        // Saves only the block position; Minecraft's GlobalPos also carries a dimension, which is
        // not kept here.
        class_4140.BY_ID.forEach((id, type) -> method_46873(type).ifPresent(p -> nbt.put(id, p.pos().writeNbt())));
        return nbt;
    }

    void readNbt(class_2487 nbt) {
        class_4140.BY_ID.forEach((id, type) -> {
            if (nbt.method_10545(id)) remember(type, new class_4208(class_2338.fromNbt(nbt.method_10562(id))));
        });
    }
}
