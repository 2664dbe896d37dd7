package net.minecraft;

/** Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (intermediary class_747); not the game. */
public class class_747 implements class_3908 {
    private final class_3908 factory;

    /** The name is the screen's title, drawn by the client. */
    public class_747(class_3908 factory, class_2561 name) { this.factory = factory; }

    @Override
    public class_1728 createMenu(int syncId, class_1661 inventory, class_1657 player) { return factory.createMenu(syncId, inventory, player); }
}
