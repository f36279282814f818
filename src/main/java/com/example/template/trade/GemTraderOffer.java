package com.example.template.trade;

import net.minecraft.class_1792;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 当日交易 / One concrete deal of the day, drawn from a GemTraderDeals.Deal
 */
public class GemTraderOffer {
    public final String id; // 交易配置的标识符 / Id of the deal it was drawn from
    public final class_1792 item; // 交易物品(随机玉扳为其中之一) / Trade item (for the random yuban deal, one of the yubans)
    public final int count; // 物品数量 / Item count
    public final JadeType requiredJade; // 所需的鉴定原石类型 / Required jade type
    public final int cost; // 消耗的鉴定原石数量 / Jade cost

    public GemTraderOffer(String id, class_1792 item, int count, JadeType requiredJade, int cost) {
        this.id = id;
        this.item = item;
        this.count = count;
        this.requiredJade = requiredJade;
        this.cost = cost;
    }

    /** 物品以注册名保存 / The item is stored by its registry id */
    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        tag.method_10582("Id", id);
        tag.method_10582("Item", class_7923.field_41178.method_10221(item).toString());
        tag.method_10569("Count", count);
        tag.method_10582("Jade", requiredJade.name());
        tag.method_10569("Cost", cost);
        return tag;
    }

    public static GemTraderOffer fromNBT(class_2487 tag) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(tag.method_10558("Item")));
        return new GemTraderOffer(tag.method_10558("Id"), item, tag.method_10550("Count"),
                JadeType.valueOf(tag.method_10558("Jade")), tag.method_10550("Cost"));
    }
}
