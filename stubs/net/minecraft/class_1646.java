package net.minecraft;

import com.welvalia.pickablevillagers.mixins.VillagerEntityMixin;

import java.util.OptionalInt;

/**
 * Stand-in for Minecraft's VillagerEntity and MerchantEntity (intermediary class_1646); not the game.
 * It implements the mod's accessor, as the Mixin library would from pickablevillagers.mixins.json.
 */
public class class_1646 extends class_1296 implements class_1915, VillagerEntityMixin {
    private final class_4095 brain = new class_4095();
    private class_3850 villagerData = new class_3850("minecraft:plains", new class_3852("none"), 1);
    private class_1916 offers = new class_1916();
    private int experience;
    private class_1657 customer, lastCustomer;
    private int levelUpTimer;
    private boolean levelingUp;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    public class_3850 method_7231() { return villagerData; }

    public void method_7195(class_3850 villagerData) { this.villagerData = villagerData; }

    public int method_19269() { return experience; }

    public void method_19625(int experience) { this.experience = experience; }

    @Override
    public class_1916 method_8264() { return offers; }

    @Override
    public class_1657 method_8257() { return customer; }

    @Override
    public void method_8259(class_1657 customer) { this.customer = customer; }

    public boolean method_19270() { return true; }

    public boolean method_20708() { return true; }

    public class_4095 method_18868() { return brain; }

    /** Adds one offer for the current level; the game draws them from its trade tables. */
    public void method_7237() {
        int level = villagerData.method_16925();
        offers.add(new class_1914(new class_1799(class_7923.field_41178.method_10223(new class_2960("emerald")), level), class_1799.field_8037,
                new class_1799(class_7923.field_41178.method_10223(new class_2960("experience_bottle"))), 12, 5 * level));
    }

    @Override
    public void method_8262(class_1914 offer) {
        offer.use();
        method_18008(offer);
    }

    /**
     * Only adds experience; the game's villager also records the last customer, schedules
     * level-ups and may drop experience orbs.
     */
    protected void method_18008(class_1914 offer) { experience += offer.method_19279(); }

    public class_1646 method_7225(class_3218 world, class_1296 mate) { return new class_1646(class_1299.field_6077, world); }

    public void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        OptionalInt syncId = player.method_17355(new class_747((id, inventory, p) -> new class_1728(id, inventory, this), name));
        if (syncId.isPresent() && !offers.isEmpty()) player.method_17354(syncId.getAsInt(), offers, levelProgress, experience, method_19270(), method_20708());
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Unlike the game's villager, a held villager spawn egg is not skipped, and a baby or an
        // empty offer list falls through to super, where the game returns success and a baby
        // shakes its head.
        if (!method_5805() || method_6109() || method_6113() || customer != null || offers.isEmpty()) return super.method_5992(player, hand);
        if (!method_37908().field_9236) {
            method_8259(player);
            method_17449(player, method_16914() ? method_5797() : class_2561.method_43471(method_5864().toString()), villagerData.method_16925());
        }
        return class_1269.field_5812;
    }

    public void method_5652(class_2487 nbt) {
        // The game also saves inventory, gossip, restock state and base entity data, and skips
        // empty Offers.
        nbt.put("VillagerData", villagerData.toNbt());
        nbt.put("Offers", offers.toNbt());
        nbt.put("Xp", experience);
        nbt.put("Age", age);
        nbt.put("Brain", brain.toNbt());
    }

    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("VillagerData")) villagerData = class_3850.fromNbt(nbt.method_10562("VillagerData"));
        offers = new class_1916(nbt.method_10562("Offers"));
        experience = nbt.method_10550("Xp");
        age = nbt.method_10550("Age");
        brain.readNbt(nbt.method_10562("Brain"));
    }

    @Override
    public class_1657 getLastCustomer() { return lastCustomer; }

    @Override
    public void setLastCustomer(class_1657 v) { lastCustomer = v; }

    @Override
    public int getLevelUpTimer() { return levelUpTimer; }

    @Override
    public void setLevelUpTimer(int v) { levelUpTimer = v; }

    @Override
    public boolean getLevelingUp() { return levelingUp; }

    @Override
    public void setLevelingUp(boolean v) { levelingUp = v; }
}
