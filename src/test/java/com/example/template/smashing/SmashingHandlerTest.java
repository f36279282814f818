/*
 * Drives SmashingHandler.handleSmashing with a fresh world, a server player and a smashing stone
 * stack of two, and checks what it takes, grants, plays and says. The cases pin each kind's tier
 * boundaries on the EmeraldUpgradeLevel tag. Further tests cover refusal at level zero, creative
 * mode, a null player and drops when the inventory is full.
 */
package com.example.template.smashing;

import static org.junit.jupiter.api.Assertions.*;

import com.example.template.ModItems;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInLoader;

class SmashingHandlerTest {
    private static final class_1792.class_1793 SETTINGS = new class_1792.class_1793();
    private class_1937 world;
    private class_3222 player;
    private class_1799 smashingStone;

    @BeforeAll
    static void start() throws Exception {
        StandInLoader.launch();
    }

    @BeforeEach
    void newPlayer() {
        world = new class_1937();
        player = new class_3222(world);
        // A stack of two, so a consumed stone shows as 1 and a kept one as 2.
        smashingStone = new class_1799(ModItems.SMASHING_STONE.get(), 2);
    }

    private static class_1799 upgraded(class_1792 item, int level) {
        class_1799 stack = new class_1799(item, 1);
        // At level 0 the stack gets no NBT at all, just like an item that was never upgraded.
        if (level > 0) stack.method_7948().method_10569("EmeraldUpgradeLevel", level);
        return stack;
    }

    private int count(Supplier<class_1792> item) {
        return player.method_31548().count(item.get());
    }

    @Test
    void eachKindGivesTheRewardsOfItsTier() {
        // Each row is item, upgrade level and expected tier, with rows at and just below each
        // boundary: a sword is mid at 13 but none at 12, and a mining tool is mid at 25 but none
        // at 24.
        Object[][] cases = {
                {new class_1829(SETTINGS), 20, "high"}, {new class_1829(SETTINGS), 13, "mid"}, {new class_1829(SETTINGS), 12, "none"},
                {new class_1811(SETTINGS), 20, "high"}, {new class_1743(SETTINGS), 20, "high"}, // an axe smashes as a weapon
                {new class_1738(SETTINGS), 5, "high"}, {new class_1738(SETTINGS), 4, "none"},
                {new class_1766(SETTINGS), 30, "high"}, {new class_1766(SETTINGS), 25, "mid"}, {new class_1766(SETTINGS), 24, "none"},
                {ModItems.UPGRADED_APPLE.get(), 20, "high"}, {ModItems.UPGRADED_APPLE.get(), 12, "none"}};
        for (Object[] c : cases) {
            // Reset for each case so the sounds, messages, inventory and smashing stone all start
            // fresh.
            newPlayer();
            int level = (int) c[1];
            class_1799 target = upgraded((class_1792) c[0], level);
            assertTrue(SmashingHandler.handleSmashing(player, target, smashingStone));
            assertEquals(List.of(0, 1), List.of(target.method_7947(), smashingStone.method_7947()));
            int stones = count(ModItems.WEAPON_UPGRADE_STONE);
            // The level is halved or divided by three and rounded: level 13 gives either 7 or 4
            // stones.
            assertTrue(stones == Math.round(level / 2.0) || stones == Math.round(level / 3.0), "stones " + stones);
            List<Integer> special = List.of(count(ModItems.LUCKY_STONE), count(ModItems.REFINING_STONE), count(ModItems.LOCK_STONE));
            String message = c[2] + " tier at level " + level + " got " + special;
            switch ((String) c[2]) {
                // The high tier gives exact counts: 1 lucky, 2 refining and 3 lock stones.
                case "high" -> assertEquals(List.of(1, 2, 3), special, message);
                case "none" -> assertEquals(List.of(0, 0, 0), special, message);
                // The mid tier is random, so only its shape is checked: at most one lucky stone,
                // refining stones in threes and lock stones in pairs.
                default -> assertTrue(special.get(0) <= 1 && special.get(1) % 3 == 0 && special.get(2) % 2 == 0, message);
            }
            // Each smash plays exactly one sound and sends exactly one success message.
            assertEquals(List.of(class_3417.field_14665), world.sounds);
            assertEquals(List.of("§e物品已粉碎，获得了强化材料！"), player.messages);
        }
    }

    @Test
    void withoutLevelNothingIsTakenAndOnlyGearIsTold() {
        for (class_1792 gear : List.of(new class_1829(SETTINGS), new class_1811(SETTINGS), new class_1835(SETTINGS), new class_1738(SETTINGS), new class_1766(SETTINGS))) {
            newPlayer();
            class_1799 target = upgraded(gear, 0);
            // Level-zero gear is refused and left untouched, the stone is kept, and the player is
            // told why.
            assertFalse(SmashingHandler.handleSmashing(player, target, smashingStone));
            assertEquals(List.of(1, 2), List.of(target.method_7947(), smashingStone.method_7947()));
            assertEquals(List.of("§c该物品没有强化等级，无法粉碎！"), player.messages);
        }
        newPlayer();
        // The upgraded apple at level zero is refused too, but silently, with no message.
        assertFalse(SmashingHandler.handleSmashing(player, upgraded(ModItems.UPGRADED_APPLE.get(), 0), smashingStone));
        assertEquals(List.of(), player.messages);
        assertEquals(0, count(ModItems.WEAPON_UPGRADE_STONE));
    }

    @Test
    void creativeModeKeepsTheSmashingStone() {
        // Sets the creative flag: the smash still succeeds, but the stone count stays at 2.
        player.method_31549().field_7477 = true;
        assertTrue(SmashingHandler.handleSmashing(player, upgraded(new class_1829(SETTINGS), 20), smashingStone));
        assertEquals(2, smashingStone.method_7947());
    }

    @Test
    void withoutPlayerTheSmashStillEnds() {
        class_1799 target = upgraded(new class_1829(SETTINGS), 20);
        // With a null player the target is still used up and true is returned, yet the stone stays
        // at 2.
        assertTrue(SmashingHandler.handleSmashing(null, target, smashingStone));
        assertEquals(List.of(0, 2), List.of(target.method_7947(), smashingStone.method_7947()));
    }

    @Test
    void whatDoesNotFitIsDropped() {
        // Fills all 36 main slots with full stacks of 64, so no reward can be merged into a slot
        // or placed.
        for (int i = 0; i < 36; i++) player.method_31548().method_7394(new class_1799(ModItems.YUBAN1.get(), 64));
        assertTrue(SmashingHandler.handleSmashing(player, upgraded(new class_1829(SETTINGS), 20), smashingStone));
        // Every reward is dropped instead, in this order, and none reaches the inventory.
        assertEquals(List.of("weapon_upgrade_stone", "lucky_stone", "refining_stone", "lock_stone"),
                world.items.stream().map(entity -> entity.stack.method_7909().toString()).toList());
        assertEquals(0, count(ModItems.LUCKY_STONE));
    }
}
