package net.fabricmc.fabric.impl.client.rendering;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry.DynamicItemRenderer;
import net.minecraft.class_1792;

/** Stand-in for Fabric API's BuiltinItemRendererRegistryImpl; not Fabric API. */
public final class BuiltinItemRendererRegistryImpl {
    public static final BuiltinItemRendererRegistryImpl INSTANCE = new BuiltinItemRendererRegistryImpl();

    private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    /**
     * Replaces any earlier renderer; Fabric API throws on a duplicate.
     */
    public void register(class_1792 item, DynamicItemRenderer renderer) { renderers.put(item, renderer); }

    public DynamicItemRenderer get(class_1792 item) { return renderers.get(item); }
}
