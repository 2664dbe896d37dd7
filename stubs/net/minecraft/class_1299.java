package net.minecraft;

/** Stand-in for Minecraft's EntityType (intermediary class_1299); not the game. */
public class class_1299<T> {
    public static final class_1299<class_1646> field_6077 = new class_1299<>(new class_2960("villager"));

    private final class_2960 id;

    public class_1299(class_2960 id) { this.id = id; }

    @Override
    public String toString() { return id.toTranslationKey("entity"); }
}
