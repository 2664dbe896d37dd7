package net.minecraft;

/** Stand-in for Minecraft's LivingEntity (intermediary class_1309); not the game. */
public class class_1309 extends class_1297 {
    protected int age;
    private float health = 20;
    private class_2338 sleepingPos;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public void setHealth(float health) { this.health = health; }

    /**
     * Age-based as in the game's PassiveEntity; its plain LivingEntity is never a baby.
     */
    public boolean method_6109() { return age < 0; }

    public void setBaby(boolean baby) { age = baby ? -24000 : 0; }

    public boolean method_6113() { return sleepingPos != null; }

    public void sleep(class_2338 pos) { sleepingPos = pos; }

    public float method_6017() { return (field_5974.nextFloat() - field_5974.nextFloat()) * 0.2F + (method_6109() ? 1.5F : 1.0F); }

    public class_5819 method_6051() { return field_5974; }
}
