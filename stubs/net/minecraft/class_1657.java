// Stand-in for the game's PlayerEntity (intermediary class_1657); the members of Entity that the
// mod calls stand here, as names.md allows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    private final class_1937 world;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    /** Stand-in only: the texts that sendMessage was given, in order. */
    public final List<String> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /** Drops the stack into the world as an item entity. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(stack);
        world.items.add(entity);
        return entity;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 0;
    }

    public double method_23321() {
        return 0;
    }

    /** writeCustomDataToNbt: the stand-in player has no data of its own to write. */
    public void method_5652(class_2487 nbt) {
    }

    /** readCustomDataFromNbt */
    public void method_5749(class_2487 nbt) {
    }
}
