/*
 * Common entry point: on initialization it forces ModItems to load, which registers the items.
 */
package com.example.template;

import net.fabricmc.api.ModInitializer;

public class TemplateMod implements ModInitializer {
    public static final String MOD_ID = "template";

    @Override
    public void onInitialize() {
        ModItems.registerItems();
    }
}
