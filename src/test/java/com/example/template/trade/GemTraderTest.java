/*
 * Checks GemTraderData, a player's gem trader state of offer count, extra offers and current
 * offer, and GemTraderDeals, the pool of deals. State survives only once synced, carries through
 * saving and loading the player, and resets when a later day begins. The pool test covers its
 * size, its split by jade type and seeded random picks.
 */
package com.example.template.trade;

import static org.junit.jupiter.api.Assertions.*;

import com.example.template.ModItems;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInLoader;

class GemTraderTest {
    private final class_1937 world = new class_1937();
    private final class_3222 player = new class_3222(world);

    @BeforeAll
    static void start() throws Exception {
        StandInLoader.launch();
    }

    private void storeOneOfferOnDay2() {
        // At 24000 ticks a day, 50000 ticks falls on day 2 (50000 / 24000 rounds down to 2).
        world.timeOfDay = 50000;
        GemTraderData data = GemTraderData.get(player);
        data.incrementOfferCount();
        data.addExtraOffer();
        data.setCurrentOffer(new GemTraderOffer("trade_random_yuban", ModItems.YUBAN7.get(), 1, JadeType.EPIC, 12));
        data.sync(player);
    }

    @Test
    void stateIsKeptThroughSyncAndThroughSavingThePlayer() {
        storeOneOfferOnDay2();
        // This change comes after the sync, so both the original and the loaded player must still
        // report a count of 1.
        GemTraderData.get(player).incrementOfferCount(); // not synced, so not kept
        class_2487 saved = new class_2487();
        // Saving runs the mixin's write hook, so the state can reach the new player only through
        // this NBT.
        player.method_5652(saved);
        class_3222 loaded = new class_3222(world);
        loaded.method_5749(saved);
        for (class_3222 p : List.of(player, loaded)) {
            GemTraderData data = GemTraderData.get(p);
            GemTraderOffer offer = data.getCurrentOffer();
            assertEquals(List.of(1, 1), List.of(data.getOfferCount(), data.getExtraOffers()));
            assertEquals(List.of("trade_random_yuban", ModItems.YUBAN7.get(), 1, JadeType.EPIC, 12),
                    List.of(offer.id, offer.item, offer.count, offer.requiredJade, offer.cost));
        }
    }

    @Test
    void aLaterDayResetsAndAnEarlierDayKeeps() {
        storeOneOfferOnDay2();
        // 24000 is day 1, earlier than the stored day 2, so the state is kept.
        world.timeOfDay = 24000;
        assertEquals(1, GemTraderData.get(player).getOfferCount());
        // 72000 is day 3, later than day 2, so the count, the extras and the current offer are all
        // cleared.
        world.timeOfDay = 72000;
        GemTraderData data = GemTraderData.get(player);
        assertEquals(List.of(0, 0), List.of(data.getOfferCount(), data.getExtraOffers()));
        assertNull(data.getCurrentOffer());
    }

    @Test
    void dealPool() {
        // Clearing what getAllDeals returns leaves the pool intact, and it still holds 10 deals.
        GemTraderDeals.getAllDeals().clear();
        assertEquals(10, GemTraderDeals.getAllDeals().size());
        // Deals per jade type in enum order are 3 normal, 2 uncommon, 3 rare, 1 epic and 1
        // legendary, which sums to the 10 deals.
        assertEquals(List.of(3, 2, 3, 1, 1), Arrays.stream(JadeType.values()).map(t -> GemTraderDeals.getDealsByJadeType(t).size()).toList());
        assertNull(GemTraderDeals.getDealsByJadeType(JadeType.EPIC).get(0).item);
        assertEquals(22, GemTraderDeals.ALL_YUBANS.size());
        assertSame(ModItems.YUBAN1.get(), GemTraderDeals.ALL_YUBANS.get(0));
        // The pick is one bounded draw over all 10 deals, so the game's random and a Java Random,
        // both seeded with 42, choose the same index.
        assertSame(GemTraderDeals.getAllDeals().get(new Random(42).nextInt(10)), GemTraderDeals.getRandomDeal(class_5819.method_43049(42)));
    }
}
