package net.minecraft;

/** Stand-in for Minecraft's NamedScreenHandlerFactory (intermediary class_3908); not the game. */
@FunctionalInterface
public interface class_3908 {
    class_1728 createMenu(int syncId, class_1661 inventory, class_1657 player);
}
