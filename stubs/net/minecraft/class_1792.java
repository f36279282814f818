// Stand-in for the game's Item (intermediary class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    public class_1792 method_8389() {
        return this;
    }

    /** As the game's: the path of the item's registry id. */
    @Override
    public String toString() {
        return class_7923.field_41178.method_10221(this).path();
    }

    /** Stand-in for Item.Settings: the stand-in items have none. */
    public static class class_1793 {
    }
}
