/*
 * Serves as the base for the test classes. It shares one client and gives each test a fresh world,
 * whose player is also the client's player. Its helpers spawn farmers, press the pickup key on a
 * target and read an item's tooltip as plain strings.
 */
package com.welvalia.pickablevillagers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/** The mod launched once per test class (its own JVM); a new world and player per test. */
abstract class GameTest {
    final class_310 client = class_310.method_1551();
    class_3218 world;
    class_1657 player;

    @BeforeAll
    static void start() throws IOException { FabricLoader.launch(); }

    @BeforeEach
    void newWorld() {
        world = new class_3218();
        player = client.player = new class_1657(world);
        // With ten levels, a level-1 pickup at the default multiplier of 2 leaves 8, as the pickup
        // tests check.
        player.field_7520 = 10;
    }

    /** Spawns the villager two blocks in front of the player as a farmer with two trades. */
    <T extends class_1646> T farmer(T villager, int level) {
        villager.method_5814(0.5, 0, 2.5);
        villager.method_7195(new class_3850("minecraft:plains", new class_3852("farmer"), level));
        // The first offer's 10 is the villager XP that one trade of it gives; TradeTest finds Xp
        // 10 saved after such a trade.
        villager.method_8264().add(new class_1914(stack("wheat"), class_1799.field_8037, stack("emerald"), 16, 10));
        villager.method_8264().add(new class_1914(stack("emerald"), stack("book"), stack("bread"), 16, 1));
        world.method_8649(villager);
        return villager;
    }

    class_1646 farmer(int level) { return farmer(new class_1646(class_1299.field_6077, world), level); }

    void pressG(class_1646 target) {
        client.field_1692 = target;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        client.tick();
    }

    static class_1799 stack(String id) { return new class_1799(class_7923.field_41178.method_10223(new class_2960(id))); }

    List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, world, lines, null);
        return lines.stream().map(class_2561::getString).toList();
    }
}
