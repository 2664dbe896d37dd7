package net.minecraft;

/** Stand-in for Minecraft's SimpleMerchant (intermediary class_1645); not the game. */
public class class_1645 implements class_1915 {
    private final class_1916 offers = new class_1916();
    private class_1657 customer;

    public class_1645(class_1657 player) { customer = player; }

    @Override
    public void method_8259(class_1657 customer) { this.customer = customer; }

    @Override
    public class_1657 method_8257() { return customer; }

    @Override
    public class_1916 method_8264() { return offers; }

    @Override
    public void method_8262(class_1914 offer) { offer.use(); }
}
