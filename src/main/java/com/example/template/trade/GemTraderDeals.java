/*
 * Static pool of gem trader deals, filled once when the class loads, plus the 22 yuban items in
 * order. Each Deal holds bounds for item count and jade cost, and the jade tier it requires. The
 * pool can be read three ways: one deal at random, a copy of the whole pool, or the deals of one
 * tier.
 */
package com.example.template.trade;

import com.example.template.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_5819;

/**
 * 交易池类
 * / Pool of possible gem trader deals for random selection
 */
public class GemTraderDeals {

    /**
     * Only bounds are stored here; no count or cost is picked within them in this class.
     */
    public static class Deal {
        public final String id; // 交易配置的唯一标识符 / Unique identifier for the trade configuration
        public final class_1792 item; // 交易物品(随机玉扳为null) / Trade item (null for the random yuban deal)
        public final int minCount; // 物品的最小数量 / Minimum item count
        public final int maxCount; // 物品的最大数量 / Maximum item count
        public final JadeType requiredJade; // 所需的鉴定原石类型 / Required jade type
        public final int minCost; // 交易消耗的最小鉴定原石数量 / Minimum jade cost
        public final int maxCost; // 交易消耗的最大鉴定原石数量 / Maximum jade cost

        public Deal(String id, class_1792 item, int minCount, int maxCount, JadeType requiredJade, int minCost, int maxCost) {
            this.id = id;
            this.item = item;
            this.minCount = minCount;
            this.maxCount = maxCount;
            this.requiredJade = requiredJade;
            this.minCost = minCost;
            this.maxCost = maxCost;
        }
    }

    /**
     * Filled only in the static block; insertion order sets each deal's index for getRandomDeal
     * and the order of filtered results.
     */
    private static final List<Deal> DEALS = new ArrayList<>();

    public static final List<class_1792> ALL_YUBANS = new ArrayList<>();

    static {
        // Each ModItems get runs during class initialization, so the items must be resolvable when
        // this class is first used.
        ALL_YUBANS.add(ModItems.YUBAN1.get());
        ALL_YUBANS.add(ModItems.YUBAN2.get());
        ALL_YUBANS.add(ModItems.YUBAN3.get());
        ALL_YUBANS.add(ModItems.YUBAN4.get());
        ALL_YUBANS.add(ModItems.YUBAN5.get());
        ALL_YUBANS.add(ModItems.YUBAN6.get());
        ALL_YUBANS.add(ModItems.YUBAN7.get());
        ALL_YUBANS.add(ModItems.YUBAN8.get());
        ALL_YUBANS.add(ModItems.YUBAN9.get());
        ALL_YUBANS.add(ModItems.YUBAN10.get());
        ALL_YUBANS.add(ModItems.YUBAN11.get());
        ALL_YUBANS.add(ModItems.YUBAN12.get());
        ALL_YUBANS.add(ModItems.YUBAN13.get());
        ALL_YUBANS.add(ModItems.YUBAN14.get());
        ALL_YUBANS.add(ModItems.YUBAN15.get());
        ALL_YUBANS.add(ModItems.YUBAN16.get());
        ALL_YUBANS.add(ModItems.YUBAN17.get());
        ALL_YUBANS.add(ModItems.YUBAN18.get());
        ALL_YUBANS.add(ModItems.YUBAN19.get());
        ALL_YUBANS.add(ModItems.YUBAN20.get());
        ALL_YUBANS.add(ModItems.YUBAN21.get());
        ALL_YUBANS.add(ModItems.YUBAN22.get());

        // --- 普通(Normal) ---
        DEALS.add(new Deal("trade_weapon_upgrade_stone", ModItems.WEAPON_UPGRADE_STONE.get(), 1, 5, JadeType.NORMAL, 10, 50));
        DEALS.add(new Deal("trade_smashing_stone", ModItems.SMASHING_STONE.get(), 1, 5, JadeType.NORMAL, 10, 50));
        DEALS.add(new Deal("trade_upgraded_apple", ModItems.UPGRADED_APPLE.get(), 1, 3, JadeType.NORMAL, 10, 25));

        // --- 罕见(Uncommon) ---
        DEALS.add(new Deal("trade_refining_stone", ModItems.REFINING_STONE.get(), 1, 3, JadeType.UNCOMMON, 5, 20));
        DEALS.add(new Deal("trade_breakthrough_stone", ModItems.BREAKTHROUGH_STONE.get(), 1, 3, JadeType.UNCOMMON, 15, 30));

        // --- 稀有(Rare) ---
        DEALS.add(new Deal("trade_lucky_stone", ModItems.LUCKY_STONE.get(), 1, 1, JadeType.RARE, 3, 15));
        DEALS.add(new Deal("trade_golden_stone", ModItems.GOLDEN_STONE.get(), 1, 3, JadeType.RARE, 20, 30));
        DEALS.add(new Deal("trade_upgraded_golden_apple", ModItems.UPGRADED_GOLDEN_APPLE.get(), 1, 3, JadeType.RARE, 10, 25));

        // --- 史诗(Epic) ---
        DEALS.add(new Deal("trade_random_yuban", null, 1, 1, JadeType.EPIC, 10, 20));

        // --- 传说(Legendary) ---
        DEALS.add(new Deal("trade_god_reinforcement_stone", ModItems.GOD_REINFORCEMENT_STONE.get(), 1, 1, JadeType.LEGENDARY, 1, 3));
    }

    /**
     * Draws an index into DEALS, so every deal has the same weight whatever its tier. With the ten
     * deals above, the legendary trade is as likely as each normal one.
     */
    public static Deal getRandomDeal(class_5819 random) {
        // The static block adds ten deals, so this branch does not fire as the code stands, but
        // the method's return can still be null.
        if (DEALS.isEmpty()) return null;
        return DEALS.get(random.method_43048(DEALS.size()));
    }

    public static List<Deal> getAllDeals() {
        // Returns a shallow copy: callers can reorder or remove entries without changing the pool,
        // and Deal fields are final.
        return new ArrayList<>(DEALS);
    }

    /**
     * Walks the pool in insertion order. For example, UNCOMMON gives the refining stone then the
     * breakthrough stone, and a tier with no deals gives an empty list, not null.
     */
    public static List<Deal> getDealsByJadeType(JadeType type) {
        List<Deal> result = new ArrayList<>();
        for (Deal deal : DEALS) {
            if (deal.requiredJade == type) {
                result.add(deal);
            }
        }
        return result;
    }
}
