/*
 * Checks that starting the mod registers its items under template ids, that each field's supplier
 * returns the registered instance, and that the talent skill key binding gets registered.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.*;

import com.example.template.client.ClientInputHandler;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.StandInLoader;

class TemplateModTest {
    @Test
    void startRegistersItemsAndKeyBinding() throws Exception {
        StandInLoader.launch();
        // Looking lock_stone up by id and looking yuban22's id up by item cover both directions of
        // the registry.
        class_1792 lockStone = class_7923.field_41178.method_10223(new class_2960("template:lock_stone"));
        assertNotNull(lockStone);
        assertSame(ModItems.LOCK_STONE.get(), lockStone);
        assertEquals(new class_2960("template", "yuban22"), class_7923.field_41178.method_10221(ModItems.YUBAN22.get()));
        assertTrue(KeyBindingHelper.REGISTERED.contains(ClientInputHandler.TALENT_SKILL_KEY));
    }
}
