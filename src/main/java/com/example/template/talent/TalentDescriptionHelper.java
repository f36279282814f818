/*
 * Builds the displayed text of a talent from its type and current config values. Plain stat
 * talents get a per-point bonus suffix added to their given text by formatBasic. Legendary ones
 * get a rewritten sentence with numbers from ModConfig, and a few get fixed text. Each result then
 * has the literal Shift+右键 trigger replaced with the bound skill key's name, and the given text is
 * returned if anything throws.
 */
package com.example.template.talent;

import com.example.template.client.ClientInputHandler;
import com.example.template.config.ModConfig;

public class TalentDescriptionHelper {

    /**
     * Any Throwable, errors included, yields the same literal that replaceSkillTrigger searches
     * for, so the replacement then leaves the text unchanged.
     */
    private static String getSkillKeyName() {
        try {
            return ClientInputHandler.TALENT_SKILL_KEY.method_16007().getString();
        } catch (Throwable e) {
            return "Shift+右键";
        }
    }

    private static String replaceSkillTrigger(String description) {
        String keyName = getSkillKeyName();
        // Replaces every occurrence of the literal; other triggers such as Shift+左键 or Ctrl+右键 are
        // left untouched.
        return description.replace("Shift+右键", keyName);
    }

    /**
     * Any exception in the switch drops to the catch, which returns the original text with only
     * the key substitution applied. Examples are a null type, or a config key missing from
     * TALENT_VALUES that gets unboxed for arithmetic.
     */
    public static String getDynamicDescription(TalentType type, String original) {
        try {
            String desc = "";
            switch (type) {
                // Flat stats use multiplier 1 and no unit, ratio stats use multiplier 100 with a
                // percent sign, and REACH uses multiplier 1 with 格 as its unit.
                case HEALTH:
                    desc = formatBasic(original, "HEALTH", 1.0f, "");
                    break;
                case ATTACK:
                    desc = formatBasic(original, "ATTACK", 1.0f, "");
                    break;
                case DEFENSE: // 防御力
                    desc = formatBasic(original, "DEFENSE", 1.0f, "");
                    break;
                case SPEED: // 移动速度
                    desc = formatBasic(original, "SPEED", 100f, "%");
                    break;
                case CRIT_CHANCE:
                    desc = formatBasic(original, "CRIT_CHANCE", 100f, "%");
                    break;
                case CRIT_DAMAGE:
                    desc = formatBasic(original, "CRIT_DAMAGE", 100f, "%");
                    break;
                case ATTACK_SPEED:
                    desc = formatBasic(original, "ATTACK_SPEED", 100f, "%");
                    break;
                case LIFESTEAL:
                    desc = formatBasic(original, "LIFESTEAL", 100f, "%");
                    break;
                case TOUGHNESS: // 坚韧
                    desc = formatBasic(original, "TOUGHNESS", 1.0f, "");
                    break;
                case RESISTANCE: // 伤害减免
                    desc = formatBasic(original, "RESISTANCE", 100f, "%");
                    break;
                case KNOCKBACK_RES: // 击退抗性
                    desc = formatBasic(original, "KNOCKBACK_RES", 100f, "%");
                    break;
                case REGEN: // 生命回复
                    desc = formatBasic(original, "REGEN", 100f, "%");
                    break;
                case REACH: // 攻击距离
                    desc = formatBasic(original, "REACH", 1.0f, "格");
                    break;
                case PROJECTILE_DAMAGE: // 投射物伤害
                    desc = formatBasic(original, "PROJECTILE_DAMAGE", 100f, "%");
                    break;
                case PROJECTILE_SPEED: // 投射物速度
                    desc = formatBasic(original, "PROJECTILE_SPEED", 100f, "%");
                    break;
                case MAGIC_RESIST:
                    desc = formatBasic(original, "MAGIC_RESIST", 100f, "%");
                    break;
                case SATURATION: // 饱和度
                    desc = formatBasic(original, "SATURATION", 100f, "%");
                    break;
                case DODGE: // 闪避
                    desc = formatBasic(original, "DODGE", 100f, "%");
                    break;
                case HASTE: // 急迫
                    desc = formatBasic(original, "HASTE", 100f, "%");
                    break;
                case LUCK: // 幸运
                    desc = formatBasic(original, "LUCK", 1.0f, "");
                    break;
                case XP_GAIN: // 经验获取
                    desc = formatBasic(original, "XP_GAIN", 100f, "%");
                    break;

                case THORNS: // 荆棘效果
                    desc = formatBasic(original, "THORNS", 100f, "%");
                    break;

                // 传奇天赋
                case ULTIMATE_VAMPIRE:
                    // The same ULTIMATE_VAMPIRE value fills both numbers, so the two percentages
                    // always match; 0.2 reads 20% and 20%.
                    desc = String.format("攻击回复%.0f%%造成的伤害，满血时增加%.0f%%额外伤害", ModConfig.TALENT_VALUES.get("ULTIMATE_VAMPIRE") * 100,
                            ModConfig.TALENT_VALUES.get("ULTIMATE_VAMPIRE") * 100);
                    break;
                case ULTIMATE_TANK:
                    // The second number is RESISTANCE scaled by 20, so a RESISTANCE of 0.01 shows
                    // 20% reduction; the 30% speed penalty is fixed, with %% printing one percent
                    // sign.
                    desc = String.format("生命值提升%.0f%%，受到伤害减少%.0f%%，但移动速度降低30%%", ModConfig.TALENT_VALUES.get("ULTIMATE_TANK") * 100,
                            ModConfig.TALENT_VALUES.get("RESISTANCE") * 20 * 100);
                    break;
                case ULTIMATE_ASSASSIN:
                    desc = String.format("背刺目标必定暴击，且仅当背刺时暴击伤害增加%.0f%%", ModConfig.LEGEND_ASSASSIN_BACKSTAB_DAMAGE * 100);
                    break;
                case ULTIMATE_TITAN:
                    desc = String.format("体型变大30%%，基础属性全面提升%.0f%%，免疫击退", ModConfig.TALENT_VALUES.get("ULTIMATE_TITAN")
                            * 100);
                    break;
                case ULTIMATE_SNIPER:
                    // Per-block bonus and cap are each scaled by 100, so 0.02 and 0.5 read +2% and
                    // +50%.
                    desc = String.format("远程伤害随距离增加(每格+%.0f%%，上限+%.0f%%)，满蓄力必暴击",
                            ModConfig.LEGEND_SNIPER_DISTANCE_DAMAGE * 100, ModConfig.LEGEND_SNIPER_MAX_DAMAGE * 100);
                    break;
                case ULTIMATE_RANGER:
                    desc = String.format("移动速度提升%.0f%%，且移动时攻击不减速", ModConfig.TALENT_VALUES.get("ULTIMATE_RANGER")
                            * 100);
                    break;
                case ULTIMATE_PALADIN:
                    desc = String.format("受到伤害时有%.0f%%几率恢复%.0f%%最大生命，对亡灵造成50%%额外伤害", ModConfig.LEGEND_PALADIN_HEAL_CHANCE
                            * 100, ModConfig.LEGEND_PALADIN_HEAL_AMOUNT * 100);
                    break;
                case ULTIMATE_SUMMONER:
                    desc = String.format("召唤物全属性提升%.0f%%，且数量上限+2", ModConfig.LEGEND_SUMMONER_MINION_STATS * 100);
                    break;
                case ULTIMATE_BERSERKER:
                    // The ratio is printed as it is with one decimal, not multiplied by 100, so
                    // 0.5 reads 0.5% attack per 1% of health lost.
                    desc = String.format("每损失1%%生命值增加%.1f%%攻击力，免疫一次死亡后回复25%%血量并获得虚弱II和挖掘疲劳II(5分钟)",
                            ModConfig.LEGEND_BERSERKER_HP_DAMAGE_RATIO);
                    break;
                case LEGEND_GOD_EYE:
                    // Reuses the sniper config: the per-block value times 10 gives the
                    // per-10-block figure and the cap is scaled by 2.4, so 0.01 and 0.5 read 10%
                    // and 120%.
                    desc = String.format("§e[被动]§f箭矢不受重力影响；远程伤害每10格提升%.0f%%，上限%.0f%%。",
                            ModConfig.LEGEND_SNIPER_DISTANCE_DAMAGE * 10 * 100,
                            ModConfig.LEGEND_SNIPER_MAX_DAMAGE * 2.4f * 100);
                    break;
                case LEGEND_WORLD_WALL:
                    // Fixed text never passes through String.format, so its percentages use single
                    // percent signs.
                    desc = "§e[被动]§f获得25%伤害减免；受击时有15%几率将伤害完全抵消。";
                    break;
                case LEGEND_SHADOW_DANCER:
                    desc = "§e[被动]§f攻击50%几率触发身后虚空打击；获得50%弹射物闪避率。";
                    break;
                case LEGEND_SEA_SOVEREIGN:
                    desc = String.format(
                            "§e[被动]§f水中攻击+%.0f%%，防御+%.0f%%；水中移速1.5倍。",
                            ModConfig.LEGEND_SEA_SOVEREIGN_ATTACK * 100,
                            ModConfig.LEGEND_SEA_SOVEREIGN_DEFENSE * 100);
                    break;
                case LEGEND_NIGHT_STALKER:
                    // Shown as a multiplier of 1 plus the config value, so 0.5 reads 1.5.
                    desc = String.format(
                            "§e[被动]§f低亮度伤和血量%.1f倍；保留隐身。",
                            1.0f + ModConfig.LEGEND_NIGHT_STALKER_ALL_STATS);
                    break;
                case LEGEND_STORM_LORD:
                    desc = String.format(
                            "§e[被动]§f飞行速度+%.0f%%；雨天攻击速度和移动速度x1.3倍；周围敌人防御-40%%。",
                            ModConfig.LEGEND_STORM_LORD_FLY_SPEED * 100);
                    break;
                case LEGEND_VALKYRIE:
                    // Integer division by 20 drops any remainder: 200 reads 10 and 30 reads 1.
                    // Both Shift+右键 and Shift+左键 appear, but only the first is rewritten later.
                    desc = String.format(
                            "§b[Shift+右键]§f飞行%ds(属性%.1f倍)；§b[Shift+左键]§f无敌3s(攻击为0)。",
                            ModConfig.TALENT_VALKYRIE_FLIGHT_DURATION / 20,
                            1.0f + ModConfig.LEGEND_VALKYRIE_ALL_STATS);
                    break;
                case LEGEND_MOUNTAIN_GIANT:
                    // The health value is printed unscaled, rounded to a whole number.
                    desc = String.format(
                            "§e[被动]§f获得%.0f点基础血量；普攻造成范围破坏并附带额外伤害。",
                            ModConfig.LEGEND_MOUNTAIN_GIANT_HP);
                    break;
                case LEGEND_DIMENSION_TRAVELER:
                    desc = String.format(
                            "§b[Shift+右键]§f传送到最近被攻击的敌人，并增加全属性%.0f%%(冷却20s)。",
                            ModConfig.LEGEND_DIMENSION_TRAVELER_STATS * 100);
                    break;
                case LEGEND_SOUL_HARVESTER:
                    desc = String.format(
                            "§e[被动]§f击杀敌人获得1个灵魂(上限10)，每个灵魂增加%.0f%%全属性；§b[Shift+右键]§f释放灵魂弹幕并清空灵魂。",
                            ModConfig.LEGEND_SOUL_HARVESTER_PER_SOUL * 100);
                    break;
                case LEGEND_NATURE_SPIRIT:
                    desc = String.format(
                            "§e[被动]§f森林/草原属性提升%.0f%%；普攻25%%几率触发范围雷击(伤害为攻击力50%%)。",
                            ModConfig.LEGEND_NATURE_SPIRIT_STATS * 100);
                    break;
                case LEGEND_WORLD_EXPLORER:
                    desc = String.format(
                            "§e[被动]§f每到达一种新群系+%.0f%%血量、攻击、速度(上限%.0f%%)。",
                            ModConfig.LEGEND_WORLD_EXPLORER_PER_BIOME * 100,
                            ModConfig.LEGEND_WORLD_EXPLORER_MAX_BIOME * 100);
                    break;
                case LEGEND_BATTLE_GOD:
                    desc = "§e[被动]§f每受1次伤+1%攻击和血量(上限35%)；3分钟未受击恢复。";
                    break;
                case LEGEND_ASURA:
                    desc = "§e[被动]§f每攻击1次+1%攻速和移速(上限50%)；2分钟未攻击恢复。";
                    break;
                case ULTIMATE_ARCHMAGE:
                    // The cast lets %.0f accept the fang damage, since %f rejects integer
                    // arguments with an exception that would fall through to the catch.
                    desc = String.format(
                            "§e[被动]§f移动速度提升%.0f%%，且攻击时有%.0f%%概率召唤唤魔者尖牙造成%.0f点伤害",
                            ModConfig.ULTIMATE_ARCHMAGE_SPEED * 100,
                            ModConfig.ULTIMATE_ARCHMAGE_FANG_CHANCE * 100,
                            (double) ModConfig.ULTIMATE_ARCHMAGE_FANG_DAMAGE);
                    break;
                case LEGEND_ARCANE_GOD:
                    desc = String.format(
                            "§e[被动]§f技能冷却缩减30%%；§b[Ctrl+右键]§f火球(%.0f%%血量伤)；§b[Shift+右键]§f冰球(10%%血量伤+减速)；冷却60s。",
                            ModConfig.LEGEND_ARCHMAGE_MAGIC_DAMAGE * 100);
                    break;
                case ULTIMATE_WARLOCK:
                    // Both chances come from the same config value, so they always match.
                    desc = String.format(
                            "攻击%.0f%%几率使目标禁疗3秒，且%.0f%%几率施加中毒II或凋零II(8秒)；自身免疫凋零与中毒",
                            ModConfig.LEGEND_WARLOCK_DEBUFF_CHANCE * 100,
                            ModConfig.LEGEND_WARLOCK_DEBUFF_CHANCE * 100);
                    break;
                case LEGEND_CURSE_KING:
                    desc = "§b[Shift+右键]§f向四周发射24个追踪的爆炸凋零骷髅头(离身1格发射，固定7点伤害+凋零)，冷却24秒。";
                    break;
                case LEGEND_DRAGON_MASTER:
                    desc = "§b[Shift+右键]§f向前吐出龙息(10s)；每秒扣除3点血，自身免疫(冷却25s)；§e[被动]§f15%伤减免。";
                    break;
                case LEGEND_LIFE_CRAFTER:
                    desc = "§b[Shift+右键]§f向前撒出滞留治疗药水(15s)；每秒恢复1%血量，亡灵每秒扣除1%血量(冷却48s)。";
                    break;

                // Unlisted types keep their given text, which still gets the key substitution
                // below.
                default:
                    desc = original;
                    break;
            }
            return replaceSkillTrigger(desc);
        } catch (Exception e) {
            return replaceSkillTrigger(original); // 返回原始描述而不是空字符串
        }
    }

    /**
     * Returns the given text with a bonus suffix, or unchanged when TALENT_VALUES has no entry for
     * the key.
     */
    private static String formatBasic(String original, String configKey, float multiplier, String unit) {
        Float val = ModConfig.TALENT_VALUES.get(configKey);
        if (val == null)
            return original;

        String bonus = "";
        // Exact float comparison works here because every caller passes either 100f or 1.0f.
        if (multiplier == 100f) {
            // 百分比显示
            // 0.05 * 100 = 5%
            bonus = String.format("%.0f%s", val * multiplier, unit);
        } else {
            // 普通数值，小于1时显示1位小数
            if (val < 1.0f && val > 0) {
                // Values strictly between 0 and 1 keep one decimal, so 0.5 with 格 gives 0.5格.
                // Zero, negatives and values from 1 up are rounded half up to whole numbers, so
                // 1.5 gives 2.
                bonus = String.format("%.1f%s", val * multiplier, unit);
            } else {
                bonus = String.format("%.0f%s", val * multiplier, unit);
            }
        }

        // 如果原描述没有包含括号后缀，则添加
        if (!original.contains("(")) {
            // Any ASCII parenthesis in the given text suppresses the suffix, which also stops text
            // that already carries one from gaining a second; a value of 2 appends (每点 +2).
            return original + " (每点 +" + bonus + ")";
        }
        return original;
    }
}
