package fabric.net.mca.client.render;

import fabric.net.mca.entity.VillagerEntityMCA;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

/** Stand-in for MCA Reborn's VillagerEntityMCARenderer; not MCA. Records what it is asked to draw. */
public class VillagerEntityMCARenderer {
    public VillagerEntityMCA rendered;

    public VillagerEntityMCARenderer(class_5617.class_5618 context) {}

    /**
     * Only records the entity; MCA's renderer draws it.
     */
    public void method_4072(VillagerEntityMCA entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) { rendered = entity; }
}
