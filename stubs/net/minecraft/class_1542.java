// Stand-in for the game's ItemEntity (intermediary class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 {
    public final class_1799 stack;

    public class_1542(class_1799 stack) {
        this.stack = stack;
    }
}
