package net.minecraft;

/** Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898); not the game. Records what it is asked to draw. */
public class class_898 {
    public class_1297 rendered;

    public void method_3954(class_1297 entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        rendered = entity;
    }
}
