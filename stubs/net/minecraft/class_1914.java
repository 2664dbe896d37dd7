package net.minecraft;

/** Stand-in for Minecraft's TradeOffer (intermediary class_1914); not the game. */
public class class_1914 {
    private final class_1799 buy, buyB, sell;
    private final int maxUses, xp;
    private int uses;
    private boolean rewardExp = true;

    public class_1914(class_1799 buy, class_1799 buyB, class_1799 sell, int maxUses, int xp) {
        this.buy = buy;
        this.buyB = buyB;
        this.sell = sell;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    public class_1914(class_2487 nbt) {
        this(class_1799.fromNbt(nbt.method_10562("buy")), class_1799.fromNbt(nbt.method_10562("buyB")), class_1799.fromNbt(nbt.method_10562("sell")),
                nbt.method_10550("maxUses"), nbt.method_10550("xp"));
        uses = nbt.method_10550("uses");
        rewardExp = !Boolean.FALSE.equals(nbt.get("rewardExp"));
    }

    /**
     * Writes no price multiplier, special price or demand, unlike Minecraft's offer, which saves
     * them.
     */
    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.put("buy", buy.writeNbt(new class_2487()));
        nbt.put("buyB", buyB.writeNbt(new class_2487()));
        nbt.put("sell", sell.writeNbt(new class_2487()));
        nbt.put("uses", uses);
        nbt.put("maxUses", maxUses);
        nbt.put("rewardExp", rewardExp);
        nbt.put("xp", xp);
        return nbt;
    }

    public class_1799 method_8246() { return buy; }

    public class_1799 method_8247() { return buyB; }

    public class_1799 method_8250() { return sell; }

    public boolean method_8255() { return uses >= maxUses; }

    public boolean method_8256() { return rewardExp; }

    public int method_19279() { return xp; }

    public void use() { uses++; }
}
