package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

/** Stand-in for Minecraft's PlayerEntity (intermediary class_1657); not the game. Also does the user's clicks. */
public class class_1657 extends class_1309 {
    private static int nextSyncId;

    public int field_7520;
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();
    public class_1728 currentScreenHandler;
    private final class_1661 inventory = new class_1661(this);

    public class_1657(class_1937 world) { super(new class_1299<>(new class_2960("player")), world); }

    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); }

    public boolean method_7337() { return creative; }

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : inventory.offHand; }

    public class_1799 method_6047() { return inventory.main[inventory.selectedSlot]; }

    public boolean method_7270(class_1799 stack) {
        // Only empty slots are filled; the game first merges into matching stacks with room.
        int slot = inventory.method_7376();
        if (slot == -1) return false;
        inventory.main[slot] = stack;
        return true;
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }

    public OptionalInt method_17355(class_3908 factory) {
        currentScreenHandler = factory.createMenu(++nextSyncId, inventory, this);
        return OptionalInt.of(currentScreenHandler.syncId);
    }

    public void method_17354(int syncId, class_1916 offers, int levelProgress, int experience, boolean leveled, boolean refreshable) {
        if (currentScreenHandler != null && currentScreenHandler.syncId == syncId) currentScreenHandler.setOffers(offers);
    }

    /** Uses the stack in hand on a block face. */
    public class_1269 interactBlock(class_1268 hand, class_2338 pos, class_2350 side) {
        // Only the item acts; the game first tries the block's own use unless sneaking with an
        // item.
        return method_5998(hand).method_7960() ? class_1269.field_5811 : method_5998(hand).method_7909().method_7884(new class_1838(this, hand, pos, side));
    }

    /** Uses the stack in hand in the air. */
    public class_1271<class_1799> interactItem(class_1268 hand) { return method_5998(hand).method_7909().method_7836(method_37908(), this, hand); }

    /** Uses an entity: UseEntityCallback's listeners first, then the entity's own interaction. */
    public class_1269 interact(class_1297 entity, class_1268 hand) {
        for (UseEntityCallback callback : UseEntityCallback.EVENT.listeners) {
            class_1269 result = callback.interact(this, method_37908(), hand, entity, null);
            if (result != class_1269.field_5811) return result;
        }
        // The game also tries leashing and the held item's use on the entity.
        return entity instanceof class_1296 mob ? mob.method_5992(this, hand) : class_1269.field_5811;
    }

    public void closeHandledScreen() {
        currentScreenHandler.method_7595(this);
        currentScreenHandler = null;
    }
}
