package com.example.template.item;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1766;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1829;
import net.minecraft.class_1835;

/**
 * Sorts items by the game's item classes. An axe is both a melee weapon and a mining tool.
 */
public class ItemTypeUtils {

    /** Swords and axes. */
    public static boolean isWeapon(class_1799 stack) {
        return stack.method_7909() instanceof class_1829 || stack.method_7909() instanceof class_1743;
    }

    /** Bows, crossbows and tridents. */
    public static boolean isRangedWeapon(class_1799 stack) {
        return stack.method_7909() instanceof class_1811 || stack.method_7909() instanceof class_1835;
    }

    public static boolean isArmor(class_1799 stack) {
        return stack.method_7909() instanceof class_1738;
    }

    /** Pickaxes, axes, shovels and hoes. */
    public static boolean isTool(class_1799 stack) {
        return stack.method_7909() instanceof class_1766;
    }
}
