package net.minecraft;

import net.fabricmc.fabric.impl.client.rendering.BuiltinItemRendererRegistryImpl;

/** Stand-in for Minecraft's ItemRenderer (intermediary class_918); not the game. Draws an item only through its builtin renderer. */
public class class_918 {
    public void renderItem(class_1799 stack) {
        BuiltinItemRendererRegistryImpl.INSTANCE.get(stack.method_7909()).render(stack, null, new class_4587(), null, 0, 0);
    }
}
