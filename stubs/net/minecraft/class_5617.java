package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617); not the game. */
public interface class_5617 {
    class class_5618 {
        public class_5618(class_898 renderDispatcher, class_918 itemRenderer, class_776 blockRenderManager, class_759 heldItemRenderer,
                class_3300 resourceManager, class_5599 modelLoader, class_327 textRenderer) {}
    }
}
