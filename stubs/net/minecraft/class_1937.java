package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World (intermediary class_1937); not the game. Sounds are kept, not played. */
public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    /** Refused when an entity with the same UUID is already here. */
    public boolean method_8649(class_1297 entity) {
        if (entities.stream().anyMatch(e -> e.method_5667().equals(entity.method_5667()))) return false;
        return entities.add(entity);
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(false)); }

    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

    /**
     * Gives a fresh difficulty for any position, unlike Minecraft, which works it out from the
     * world's difficulty, time and moon phase.
     */
    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
}
