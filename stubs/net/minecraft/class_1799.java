// Stand-in for the game's ItemStack (intermediary class_1799): an item, a count and its NBT.
package net.minecraft;

public class class_1799 {
    final class_1792 item;
    int count;
    class_2487 nbt;

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    /** As the game's: the count and the item. */
    @Override
    public String toString() {
        return count + " " + item;
    }
}
