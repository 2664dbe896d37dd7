package fabric.net.mca.entity;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_2960;

/** Stand-in for MCA Reborn's EntitiesMCA; not MCA. */
public final class EntitiesMCA {
    /**
     * These are plain constants here, never registered as MCA's are.
     */
    private static final class_1299<VillagerEntityMCA> MALE = new class_1299<>(new class_2960("mca", "male_villager"));
    private static final class_1299<VillagerEntityMCA> FEMALE = new class_1299<>(new class_2960("mca", "female_villager"));

    public static final Supplier<class_1299<VillagerEntityMCA>> MALE_VILLAGER = () -> MALE;
    public static final Supplier<class_1299<VillagerEntityMCA>> FEMALE_VILLAGER = () -> FEMALE;
}
