package net.minecraft;

/** Stand-in for Minecraft's Block (intermediary class_2248); not the game. */
public class class_2248 {
    public String method_9539() { return class_7923.field_41175.getId(this).toTranslationKey("block"); }
}
