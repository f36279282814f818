/*
 * Registers the mod's items in the game's item registry while the class initializes, one per
 * static field and in declaration order: yuban1 to yuban22 first, then the stones and apples.
 * register builds a plain item with default settings under the id template:<name>, taking the
 * namespace from TemplateMod.MOD_ID, and returns a supplier of that instance. registerItems has an
 * empty body, so calling it only forces this class to load, and loading is what triggers the
 * registrations.
 */
package com.example.template;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's items, each registered in the game's item registry as template:<name> when this
 * class loads.
 */
public class ModItems {
    /**
     * Each string becomes the path of the registry id, and GemTraderOffer saves items by that id,
     * so renaming one changes what saved offers point to.
     */
    public static final Supplier<class_1792> YUBAN1 = register("yuban1");
    public static final Supplier<class_1792> YUBAN2 = register("yuban2");
    public static final Supplier<class_1792> YUBAN3 = register("yuban3");
    public static final Supplier<class_1792> YUBAN4 = register("yuban4");
    public static final Supplier<class_1792> YUBAN5 = register("yuban5");
    public static final Supplier<class_1792> YUBAN6 = register("yuban6");
    public static final Supplier<class_1792> YUBAN7 = register("yuban7");
    public static final Supplier<class_1792> YUBAN8 = register("yuban8");
    public static final Supplier<class_1792> YUBAN9 = register("yuban9");
    public static final Supplier<class_1792> YUBAN10 = register("yuban10");
    public static final Supplier<class_1792> YUBAN11 = register("yuban11");
    public static final Supplier<class_1792> YUBAN12 = register("yuban12");
    public static final Supplier<class_1792> YUBAN13 = register("yuban13");
    public static final Supplier<class_1792> YUBAN14 = register("yuban14");
    public static final Supplier<class_1792> YUBAN15 = register("yuban15");
    public static final Supplier<class_1792> YUBAN16 = register("yuban16");
    public static final Supplier<class_1792> YUBAN17 = register("yuban17");
    public static final Supplier<class_1792> YUBAN18 = register("yuban18");
    public static final Supplier<class_1792> YUBAN19 = register("yuban19");
    public static final Supplier<class_1792> YUBAN20 = register("yuban20");
    public static final Supplier<class_1792> YUBAN21 = register("yuban21");
    public static final Supplier<class_1792> YUBAN22 = register("yuban22");
    /**
     * Declaration order is registration order, so these items enter the registry after all
     * twenty-two yubans.
     */
    public static final Supplier<class_1792> WEAPON_UPGRADE_STONE = register("weapon_upgrade_stone");
    public static final Supplier<class_1792> SMASHING_STONE = register("smashing_stone");
    public static final Supplier<class_1792> UPGRADED_APPLE = register("upgraded_apple");
    public static final Supplier<class_1792> REFINING_STONE = register("refining_stone");
    public static final Supplier<class_1792> BREAKTHROUGH_STONE = register("breakthrough_stone");
    public static final Supplier<class_1792> LUCKY_STONE = register("lucky_stone");
    public static final Supplier<class_1792> GOLDEN_STONE = register("golden_stone");
    public static final Supplier<class_1792> UPGRADED_GOLDEN_APPLE = register("upgraded_golden_apple");
    public static final Supplier<class_1792> GOD_REINFORCEMENT_STONE = register("god_reinforcement_stone");
    public static final Supplier<class_1792> LOCK_STONE = register("lock_stone");

    /**
     * Registration happens at the call, not when the supplier is first read, so the supplier only
     * holds an item that is already registered.
     */
    private static Supplier<class_1792> register(String name) {
        class_1792 item = class_2378.method_10230(class_7923.field_41178, new class_2960(TemplateMod.MOD_ID, name),
                new class_1792(new class_1792.class_1793()));
        // The lambda captures the one created instance, so each get() returns the same object the
        // registry holds, which TemplateModTest checks with assertSame.
        return () -> item;
    }

    /** Loading this class registers every item. */
    public static void registerItems() {
    }
}
