/*
 * Registers the talent skill key binding, with R as its default, and keeps it in a static field.
 */
package com.example.template.client;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public class ClientInputHandler {
    /**
     * Stays null until register() has run.
     */
    public static class_304 TALENT_SKILL_KEY;

    public static void register() {
        // 82 is GLFW_KEY_R
        TALENT_SKILL_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.template.talent_skill", 82, "category.template"));
    }
}
