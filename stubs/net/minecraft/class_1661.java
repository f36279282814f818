// Stand-in for the game's PlayerInventory (intermediary class_1661): 36 main slots.
package net.minecraft;

import java.util.Objects;

public class class_1661 {
    /** The main slots; null is an empty slot. */
    public final class_1799[] main = new class_1799[36];

    /**
     * Moves as much of the stack as fits, 64 to a slot: first onto stacks of the same item and
     * NBT, then into empty slots. What does not fit stays in the stack; true when all of it fit.
     */
    public boolean method_7394(class_1799 stack) {
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = 0; i < main.length && !stack.method_7960(); i++) {
                class_1799 slot = main[i];
                if (merging ? slot == null || slot.item != stack.item || !Objects.equals(slot.nbt, stack.nbt) : slot != null) continue;
                if (slot == null) {
                    slot = main[i] = new class_1799(stack.item, 0);
                    slot.nbt = stack.nbt;
                }
                int moved = Math.min(64 - slot.count, stack.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        return stack.method_7960();
    }

    /** Stand-in only: how many of the item the slots hold. */
    public int count(class_1792 item) {
        int count = 0;
        for (class_1799 slot : main) if (slot != null && slot.item == item) count += slot.count;
        return count;
    }
}
