package net.minecraft;

/** Stand-in for Minecraft's MerchantScreen (intermediary class_492); not the game. */
public class class_492 extends class_437 {
    private final class_1728 handler;

    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public class_1728 getScreenHandler() { return handler; }
}
