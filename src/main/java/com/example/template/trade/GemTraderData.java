/*
 * Keeps one player's daily trading state: the day index of the last reset, how many offers were
 * taken, extra offers granted, and the chosen offer. That state lives in a nested compound inside
 * the player's persistent data. get builds a new instance on every call, loads it, then clears it
 * if a new day has begun. Changes reach the stored data only when sync writes them back, so
 * callers must call sync after any change.
 */
package com.example.template.trade;

import com.example.template.extension.PlayerExtension;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

/**
 * Puyu the Gem Trader - 玩家每日交易次数与当日交易选择的NBT存储与同步。
 * / Puyu the Gem Trader - player daily trade count and current offer NBT storage and sync.
 */
public class GemTraderData {

    private static final String TAG_GEM_TRADER = "PuyuGemTrader";
    private static final String TAG_LAST_DAY = "LastOfferDay";
    private static final String TAG_OFFER_COUNT = "OfferCount";
    private static final String TAG_EXTRA_OFFERS = "ExtraOffers";
    private static final String TAG_CURRENT_OFFER = "CurrentOffer";

    private long lastOfferDay;
    private int offerCount;
    private int extraOffers;
    private GemTraderOffer currentOffer;

    // --- NBT核心操作 ---
    /** 从NBT加载玉商交易数据 / Load gem trader data from NBT */
    public void load(class_2487 data) {
        // Without a trader compound the fields keep their Java defaults (day 0, counts 0, no
        // offer), so a player with no saved data starts fresh.
        if (data.method_10545(TAG_GEM_TRADER)) {
            class_2487 traderTag = data.method_10562(TAG_GEM_TRADER);
            this.lastOfferDay = traderTag.method_10537(TAG_LAST_DAY);
            this.offerCount = traderTag.method_10550(TAG_OFFER_COUNT);
            this.extraOffers = traderTag.method_10550(TAG_EXTRA_OFFERS);
            // The offer is optional because save writes it only when non-null; a missing key means
            // no offer was chosen.
            if (traderTag.method_10545(TAG_CURRENT_OFFER)) {
                this.currentOffer = GemTraderOffer.fromNBT(traderTag.method_10562(TAG_CURRENT_OFFER));
            }
        }
    }

    /**
     * A fresh compound is built on each save and put under the same key, so a null offer removes
     * any earlier stored offer.
     */
    public void save(class_2487 data) {
        class_2487 traderTag = new class_2487();
        traderTag.method_10544(TAG_LAST_DAY, this.lastOfferDay);
        traderTag.method_10569(TAG_OFFER_COUNT, this.offerCount);
        traderTag.method_10569(TAG_EXTRA_OFFERS, this.extraOffers);
        if (this.currentOffer != null) {
            traderTag.method_10566(TAG_CURRENT_OFFER, this.currentOffer.toNBT());
        }
        data.method_10566(TAG_GEM_TRADER, traderTag);
    }

    // --- 逻辑与状态 ---
    /** 若世界时间进入新的一天则重置交易计数/附加次数/当前交易 / Reset counts and offer if new day */
    public void resetIfNewDay(class_1937 level) {
        // Integer division gives the day index, e.g. a time of 50000 gives 50000 / 24000 = day 2.
        long currentDay = level.method_8532() / 24000L;
        // Only a strictly later day resets; if the day index drops, the stored counts and offer
        // are kept.
        if (currentDay > this.lastOfferDay) {
            this.lastOfferDay = currentDay;
            this.offerCount = 0;
            this.extraOffers = 0;
            this.currentOffer = null;
        }
    }

    public int getOfferCount() { return offerCount; }
    public void incrementOfferCount() { this.offerCount++; }

    public int getExtraOffers() { return extraOffers; }
    public void addExtraOffer() { this.extraOffers++; }
    /**
     * Does nothing at zero, so the extra count never goes negative.
     */
    public void useExtraOffer() { if (this.extraOffers > 0) this.extraOffers--; }

    public GemTraderOffer getCurrentOffer() { return currentOffer; }
    public void setCurrentOffer(GemTraderOffer offer) { this.currentOffer = offer; }

    public static GemTraderData get(class_3222 player) {
        class_2487 data = ((PlayerExtension) player).getPersistentData();
        GemTraderData traderData = new GemTraderData();
        traderData.load(data);
        // The reset runs after load, so stale counts from an earlier day are cleared before the
        // caller reads them; the cleared state is stored only once sync is called.
        traderData.resetIfNewDay(player.method_37908());
        return traderData;
    }

    public void sync(class_3222 player) {
        class_2487 data = ((PlayerExtension) player).getPersistentData();
        save(data);
    }
}
