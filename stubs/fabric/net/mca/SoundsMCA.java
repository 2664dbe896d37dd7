package fabric.net.mca;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

/** Stand-in for MCA Reborn's SoundsMCA; not MCA. */
public final class SoundsMCA {
    /**
     * Each get() builds a new event here, unlike MCA's registered one.
     */
    public static final Supplier<class_3414> VILLAGER_MALE_NO = () -> new class_3414(new class_2960("mca", "villager.male.no"));
    public static final Supplier<class_3414> VILLAGER_FEMALE_NO = () -> new class_3414(new class_2960("mca", "villager.female.no"));
}
