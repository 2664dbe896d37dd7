/*
 * Checks that a default launch, without MCA, registers the villager item, the pvchannel receiver,
 * the item renderer, the pickup key and the trade screen. It also checks that the launch writes
 * the config file with its default multiplier of 2.
 */
package com.welvalia.pickablevillagers;

import static org.junit.jupiter.api.Assertions.*;

import com.welvalia.pickablevillagers.init.PVRegistry;
import com.welvalia.pickablevillagers.items.VillagerItem;
import com.welvalia.pickablevillagers.items.VillagerItemRenderer;
import com.welvalia.pickablevillagers.screen.TradeScreen;
import com.welvalia.pickablevillagers.screen.TradeScreenHandler;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.impl.client.rendering.BuiltinItemRendererRegistryImpl;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest extends GameTest {
    @Test
    void launchRegistersItemScreenReceiverKeyAndRenderer() throws IOException {
        assertFalse(PickableVillagers.IsMcarLoaded);
        // ConfigTest deletes its own file afterwards, so this launch finds the defaults here.
        assertTrue(Files.readString(Path.of("config", "pickablevillagers.json5")).contains("\"PickupCostMultiplier\": 2"));
        class_1792 item = class_7923.field_41178.method_10223(new class_2960("pickablevillagers:villager"));
        assertInstanceOf(VillagerItem.class, item);
        assertSame(item, PVRegistry.VILLAGER_ITEM);
        assertNotNull(ServerPlayNetworking.RECEIVERS.get(new class_2960("pickablevillagers:pvchannel")));
        assertInstanceOf(VillagerItemRenderer.class, BuiltinItemRendererRegistryImpl.INSTANCE.get(item));

        // The mod's binding is the first one registered, and pressing G marks it pressed.
        class_304 key = KeyBindingHelper.KEY_BINDINGS.get(0);
        assertEquals("key.pickablevillagers.pickup", key.getTranslationKey());
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        assertTrue(key.method_1436());

        // the client makes the handler with the type's factory, then the screen with the registered one
        class_1661 inventory = player.method_31548();
        // 7 is an arbitrary sync id; the handler is built from the player's inventory, as the
        // client would build it.
        TradeScreenHandler handler = PVRegistry.TRADE_SCREEN_HANDLER.create(7, inventory);
        class_437 screen = ScreenRegistry.get(PVRegistry.TRADE_SCREEN_HANDLER).create(handler, inventory, class_2561.method_43470("Farmer"));
        assertInstanceOf(TradeScreen.class, screen);
        // The screen must wrap the very handler it was built with and keep the given title.
        assertSame(handler, ((class_492) screen).getScreenHandler());
        assertEquals("Farmer", screen.getTitle().getString());
    }
}
