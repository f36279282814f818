/*
 * Checks getDynamicDescription, which turns a talent type and its base text into the text that is
 * shown. Basic talents get their per-point bonus from ModConfig appended, and legendary and
 * ultimate talents get text built from config values. Skill triggers name the bound key.
 */
package com.example.template.talent;

import static com.example.template.talent.TalentDescriptionHelper.getDynamicDescription;
import static org.junit.jupiter.api.Assertions.*;

import com.example.template.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInLoader;

class TalentDescriptionHelperTest {
    @BeforeAll
    static void start() throws Exception {
        StandInLoader.launch();
    }

    @Test
    void basicTalentsShowTheirPerPointBonus() {
        assertEquals("暴击率 (每点 +2%)", getDynamicDescription(TalentType.CRIT_CHANCE, "暴击率"));
        assertEquals("生命值 (每点 +2)", getDynamicDescription(TalentType.HEALTH, "生命值"));
        assertEquals("攻击距离 (每点 +0.5格)", getDynamicDescription(TalentType.REACH, "攻击距离"));
        // Text that already carries a suffix such as (已满) comes back unchanged, with no bonus
        // added.
        assertEquals("生命值 (已满)", getDynamicDescription(TalentType.HEALTH, "生命值 (已满)"));
    }

    @Test
    void legendaryTalentsAreBuiltFromConfigValues() {
        assertEquals("§e[被动]§f箭矢不受重力影响；远程伤害每10格提升20%，上限120%。", getDynamicDescription(TalentType.LEGEND_GOD_EYE, "x"));
        assertTrue(getDynamicDescription(TalentType.ULTIMATE_BERSERKER, "x").startsWith("每损失1%生命值增加0.5%攻击力"));
    }

    @Test
    void skillTriggerShowsTheBoundKey() {
        // R is the default of the talent skill key that is registered at client start.
        assertEquals("§b[R]§f飞行5s(属性1.5倍)；§b[Shift+左键]§f无敌3s(攻击为0)。", getDynamicDescription(TalentType.LEGEND_VALKYRIE, "x"));
    }

    @Test
    void missingConfigValueKeepsTheOriginal() {
        // The map is shared static state, so the removed entries are put back in finally to keep
        // the other tests intact.
        Float health = ModConfig.TALENT_VALUES.remove("HEALTH");
        Float vampire = ModConfig.TALENT_VALUES.remove("ULTIMATE_VAMPIRE");
        try {
            assertEquals("生命值", getDynamicDescription(TalentType.HEALTH, "生命值"));
            // Without a config value the base text is kept, but the trigger label is still
            // replaced with the bound key.
            assertEquals("§b[R]§f吸血", getDynamicDescription(TalentType.ULTIMATE_VAMPIRE, "§b[Shift+右键]§f吸血"));
        } finally {
            ModConfig.TALENT_VALUES.put("HEALTH", health);
            ModConfig.TALENT_VALUES.put("ULTIMATE_VAMPIRE", vampire);
        }
    }
}
