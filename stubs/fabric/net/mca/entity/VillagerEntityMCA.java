package fabric.net.mca.entity;

import fabric.net.mca.entity.ai.relationship.Gender;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_4095;

/** Stand-in for MCA Reborn's VillagerEntityMCA; not MCA. */
public class VillagerEntityMCA extends class_1646 {
    private final Genetics genetics;

    public VillagerEntityMCA(class_1299<VillagerEntityMCA> type, class_1937 world, Gender gender) {
        super(type, world);
        genetics = new Genetics(gender);
    }

    public Genetics getGenetics() { return genetics; }

    public class_4095 getMCABrain() { return method_18868(); }

    /**
     * Genetics here keeps only the gender; MCA's also holds genes.
     */
    public record Genetics(Gender gender) {
        public Gender getGender() { return gender; }
    }
}
