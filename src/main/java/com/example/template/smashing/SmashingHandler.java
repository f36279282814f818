/*
 * Smashes an upgraded item into upgrade materials. Items without a positive EmeraldUpgradeLevel
 * tag are refused. Otherwise one smashing stone is spent and a reward tier is chosen from the
 * item's category and level. A random number of upgrade stones plus tier-based special stones is
 * handed out through giveItem, and one target item is removed. Returns true only when smashing
 * happened.
 */
package com.example.template.smashing;

import com.example.template.ModItems;
import com.example.template.item.ItemTypeUtils;

import java.util.Random;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SmashingHandler {

    public static boolean handleSmashing(class_1657 player, class_1799 targetItem, class_1799 smashingStone) {
        class_2487 nbt = targetItem.method_7969();
        int level = 0;
        // A missing tag leaves the level at 0, which is rejected below.
        if (nbt != null && nbt.method_10545("EmeraldUpgradeLevel")) {
            level = nbt.method_10550("EmeraldUpgradeLevel");
        }

        boolean isWeapon = ItemTypeUtils.isWeapon(targetItem) || ItemTypeUtils.isRangedWeapon(targetItem);
        boolean isArmor = ItemTypeUtils.isArmor(targetItem);
        boolean isTool = ItemTypeUtils.isTool(targetItem);

        // 没有强化等级不能粉碎
        if (level <= 0) {
            // Items outside the three categories are rejected silently; no stone is spent on any
            // rejection because consumption comes after this check.
            if (isWeapon || isArmor || isTool) {
                if (player != null) {
                    player.method_7353(class_2561.method_43470("§c该物品没有强化等级，无法粉碎！"), true);
                }
            }
            return false;
        }

        // 玩家消耗
        if (player != null && !player.method_31549().field_7477) {
            // The stone is spent only when a player is present and its field_7477 ability flag is
            // off; a null player smashes for free.
            smashingStone.method_7934(1);
        }

        boolean highTier = false;
        boolean midTier = false;

        // Checked in order, so an item that is both weapon and armor uses weapon thresholds:
        // weapons and others are high tier from 20 and mid tier from 13 to 19; armor is high tier
        // from 5 with no mid tier; tools are high tier from 30 and mid tier from 25 to 29.
        if (isWeapon) {
            if (level >= 20) highTier = true;
            else if (level > 12) midTier = true;
        } else if (isArmor) {
            if (level > 4) highTier = true;
        } else if (isTool) {
            if (level >= 30) highTier = true;
            else if (level > 24) midTier = true;
        } else {
            // 其他物品
            if (level >= 20) highTier = true;
            else if (level > 12) midTier = true;
        }

        // 掉落强化材料
        Random random = new Random();
        int stoneCount = 0;
        // Math.round rounds halves up: level 5 gives 3 (2.5) or 2 (about 1.67), while level 1
        // gives 1 or 0, and a count of 0 is skipped.
        if (random.nextBoolean()) { // 50%
            stoneCount = (int) Math.round(level / 2.0);
        } else { // 50%
            stoneCount = (int) Math.round(level / 3.0);
        }
        if (stoneCount > 0) {
            class_1799 stones = new class_1799(ModItems.WEAPON_UPGRADE_STONE.get(), stoneCount);
            giveItem(player, stones);
        }

        // 掉落特殊石头
        if (highTier) {
            giveItem(player, new class_1799(ModItems.LUCKY_STONE.get(), 1));
            giveItem(player, new class_1799(ModItems.REFINING_STONE.get(), 2));
            giveItem(player, new class_1799(ModItems.LOCK_STONE.get(), 3));
        } else if (midTier) {
            // Each mid-tier stone is rolled independently, so any mix of them, or none, may drop.
            if (random.nextFloat() < 0.1f) giveItem(player, new class_1799(ModItems.LUCKY_STONE.get(), 1));
            if (random.nextFloat() < 0.3f) giveItem(player, new class_1799(ModItems.REFINING_STONE.get(), 3));
            if (random.nextFloat() < 0.2f) giveItem(player, new class_1799(ModItems.LOCK_STONE.get(), 2));
        }

        // 移除原物品
        targetItem.method_7934(1);

        if (player != null) {
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14665, class_3419.field_15248, 1.0F, 1.0F);
            player.method_7353(class_2561.method_43470("§e物品已粉碎，获得了强化材料！"), true);
        }

        return true;
    }

    /**
     * Whatever does not fit in the inventory is dropped instead. Without a player nothing is given.
     */
    private static void giveItem(class_1657 player, class_1799 item) {
        if (player != null && !player.method_31548().method_7394(item)) {
            player.method_7328(item, false);
        }
    }
}
