package net.minecraft;

/** Stand-in for Minecraft's Identifier (intermediary class_2960); not the game. */
public record class_2960(String namespace, String path) {
    /**
     * No character check here; the game throws on an invalid identifier.
     */
    public class_2960(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public String toTranslationKey(String prefix) { return prefix + "." + namespace + "." + path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
