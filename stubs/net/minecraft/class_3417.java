// Stand-in for the game's SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
    /** BLOCK_ANVIL_DESTROY */
    public static final class_3414 field_14665 = new class_3414(new class_2960("block.anvil.destroy"));
}
