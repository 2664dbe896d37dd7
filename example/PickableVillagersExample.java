/*
 * Runs one scripted session on the harness the tests also use. It launches the mod, gives a player
 * 5 levels and spawns a level-1 farmer with two offers, which is an MCA villager when the "mca"
 * mod is reported loaded. It then picks the farmer up with the G key, trades from the carried
 * item, closes the screen and places the villager back on a block. Each print shows the state that
 * the next step relies on.
 */
import fabric.net.mca.entity.EntitiesMCA;
import fabric.net.mca.entity.VillagerEntityMCA;
import fabric.net.mca.entity.ai.relationship.Gender;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

/** One pass over the mod's jobs in the stand-in single-player world; the argument "mca" launches as if MCA Reborn were installed. */
public class PickableVillagersExample {
    public static void main(String[] args) throws IOException {
        FabricLoader.launch(args);
        class_310 client = class_310.method_1551();
        class_3218 world = new class_3218();
        class_1657 player = client.player = new class_1657(world);
        // With the default multiplier of 2, picking up this level-1 farmer costs 1 × 2 = 2 levels,
        // so the print after the key press shows 3 levels left.
        player.field_7520 = 5;

        // With MCA loaded, pickup refuses plain villagers (see McaTest), so the rest of the run
        // needs the MCA type.
        class_1646 villager = FabricLoader.getInstance().isModLoaded("mca")
                ? new VillagerEntityMCA(EntitiesMCA.FEMALE_VILLAGER.get(), world, Gender.FEMALE) : new class_1646(class_1299.field_6077, world);
        villager.method_5814(0.5, 64, 2.5);
        villager.method_7195(new class_3850("minecraft:plains", new class_3852("farmer"), 1));
        villager.method_8264().add(new class_1914(stack("wheat", 20), class_1799.field_8037, stack("emerald", 1), 16, 10));
        villager.method_8264().add(new class_1914(stack("emerald", 1), class_1799.field_8037, stack("bread", 6), 16, 1));
        world.method_8649(villager);
        player.method_5814(0.5, 64, 0.5);
        System.out.println("Player with " + player.field_7520 + " XP levels; in front: " + villager.method_5864() + ", farmer level 1, 2 trades");

        // Same order as GameTest.pressG: the target first, then the key, then one client tick.
        client.field_1692 = villager;
        class_304.onKeyPressed(GLFW.GLFW_KEY_G);
        client.tick();
        System.out.println("G pressed: " + player.messages.get(0).getString() + "; villagers in the world: " + world.entities.size() + "; XP levels left: " + player.field_7520);
        printItem(player, world);

        // Slot 0 now holds the villager item, so using the main hand opens the trade screen for
        // that villager.
        player.interactItem(class_1268.field_5808);
        System.out.println("Trade screen opened: " + player.currentScreenHandler.getClass().getSimpleName() + " with " + player.currentScreenHandler.getRecipes().size() + " offers");
        // Offer 0 is the wheat-for-emerald trade; its 10 villager XP raises the farmer to level 2,
        // as TradeTest checks.
        player.currentScreenHandler.takeOffer(player, 0);
        // The emerald lands in main[1] because main[0] holds the villager item; the entity count
        // is the dropped XP orb, since the villager is no longer in the world.
        System.out.println("Traded: " + player.method_31548().main[1].getCount() + " emerald in the inventory, entities dropped: " + world.entities.size());
        // Closing writes the trade results back into the carried item and plays a second sound
        // after the pickup one.
        player.closeHandledScreen();
        System.out.println("Screen closed; sounds played: " + world.sounds);
        printItem(player, world);

        // Placing on the top face of the block at y 63 puts the villager at (0.5, 64, 4.5), one
        // above the block and centred on it.
        world.setBlockState(new class_2338(0, 63, 4), new class_2680(true));
        System.out.println("Placed on a block: " + player.interactBlock(class_1268.field_5808, new class_2338(0, 63, 4), class_2350.field_11036));
        // Expect level 2 and 3 offers here, because the trade levelled the farmer up and added an
        // offer.
        world.entities.stream().filter(e -> e instanceof class_1646).forEach(e -> System.out.println("In the world: " + e.method_5864() + " at " + e.method_19538()
                + ", level " + ((class_1646) e).method_7231().method_16925() + ", " + ((class_1646) e).method_8264().size() + " offers"));
    }

    private static class_1799 stack(String id, int count) { return new class_1799(class_7923.field_41178.method_10223(new class_2960(id)), count); }

    private static void printItem(class_1657 player, class_1937 world) {
        class_1799 item = player.method_6047();
        List<class_2561> tooltip = new ArrayList<>();
        item.method_7909().method_7851(item, world, tooltip, null);
        System.out.println("Item in hand: " + item.method_7964().getString());
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
    }
}
