// The example: does the game's part and no more. Run with the stand-in loader as java agent
// (see README), it starts the mod, makes a world and a server player and calls each job once.
package standin;

import com.example.template.ModItems;
import com.example.template.smashing.SmashingHandler;
import com.example.template.talent.TalentDescriptionHelper;
import com.example.template.talent.TalentType;
import com.example.template.trade.GemTraderData;
import com.example.template.trade.GemTraderDeals;
import com.example.template.trade.GemTraderOffer;

import java.util.Arrays;
import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

public class Example {
    public static void main(String[] args) throws Exception {
        // The game calls launch itself to start the mod here, while Fabric Loader runs the mod's
        // entrypoints on its own during game startup.
        StandInLoader.launch();
        class_1937 world = new class_1937();
        class_3222 player = new class_3222(world);

        class_1799 sword = new class_1799(new class_1829(new class_1792.class_1793()), 1);
        sword.method_7948().method_10569("EmeraldUpgradeLevel", 20);
        class_1799 stone = new class_1799(ModItems.SMASHING_STONE.get(), 5);
        System.out.println("smashing a level 20 sword: " + SmashingHandler.handleSmashing(player, sword, stone)
                + ", sword " + sword.method_7947() + ", smashing stones " + stone.method_7947()
                + ", sounds " + world.sounds + ", messages " + player.messages);
        System.out.println("  inventory: " + Arrays.stream(player.method_31548().main).filter(Objects::nonNull).toList());

        System.out.println("talent CRIT_CHANCE: " + TalentDescriptionHelper.getDynamicDescription(TalentType.CRIT_CHANCE, "暴击率"));
        System.out.println("talent LEGEND_VALKYRIE: " + TalentDescriptionHelper.getDynamicDescription(TalentType.LEGEND_VALKYRIE, ""));

        GemTraderDeals.Deal deal = GemTraderDeals.getRandomDeal(class_5819.method_43047());
        System.out.println("deal pool: " + GemTraderDeals.getAllDeals().size() + " deals, drawn: " + deal.id + " for " + deal.requiredJade);
        world.timeOfDay = 50000;
        GemTraderData data = GemTraderData.get(player);
        data.incrementOfferCount();
        data.setCurrentOffer(new GemTraderOffer(deal.id, deal.item != null ? deal.item : GemTraderDeals.ALL_YUBANS.get(0),
                deal.minCount, deal.requiredJade, deal.minCost));
        data.sync(player);
        data = GemTraderData.get(player);
        System.out.println("gem trader on day 2: " + data.getOfferCount() + " offer(s), current " + data.getCurrentOffer().count
                + " " + data.getCurrentOffer().item + " for " + data.getCurrentOffer().cost + " " + data.getCurrentOffer().requiredJade);
        world.timeOfDay = 72000;
        data = GemTraderData.get(player);
        System.out.println("gem trader on day 3: " + data.getOfferCount() + " offer(s), current " + data.getCurrentOffer());
    }
}
