// Stand-in for the game's NbtElement (intermediary class_2520).
package net.minecraft;

public interface class_2520 {
}
