/*
 * Holds talent tuning as mutable static state: a map from talent key to per-point value, plus
 * separate fields for legendary and ultimate effects. Map keys are the TalentType constant names;
 * the description test looks up TalentType.HEALTH under "HEALTH". When a key is missing, the
 * description keeps its base text.
 */
package com.example.template.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Talent values: per point for basic talents, as fractions where the talent is shown in percent.
 */
public class ModConfig {
    /**
     * A plain HashMap filled once in the static block; tests remove entries and put them back, so
     * a missing key is a case that readers must handle.
     */
    public static final Map<String, Float> TALENT_VALUES = new HashMap<>();

    static {
        // Flat amounts per point: health 2.0 is shown as "(每点 +2)", and reach 0.5 further down as
        // "+0.5格".
        TALENT_VALUES.put("HEALTH", 2.0f);
        TALENT_VALUES.put("ATTACK", 1.0f);
        TALENT_VALUES.put("DEFENSE", 1.0f);
        TALENT_VALUES.put("SPEED", 0.02f);
        // Fractions shown as percentages: crit chance 0.02 is shown as "+2%" per point.
        TALENT_VALUES.put("CRIT_CHANCE", 0.02f);
        TALENT_VALUES.put("CRIT_DAMAGE", 0.1f);
        TALENT_VALUES.put("ATTACK_SPEED", 0.03f);
        TALENT_VALUES.put("LIFESTEAL", 0.01f);
        TALENT_VALUES.put("TOUGHNESS", 1.0f);
        TALENT_VALUES.put("RESISTANCE", 0.02f);
        TALENT_VALUES.put("KNOCKBACK_RES", 0.05f);
        TALENT_VALUES.put("REGEN", 0.05f);
        TALENT_VALUES.put("REACH", 0.5f);
        TALENT_VALUES.put("PROJECTILE_DAMAGE", 0.05f);
        TALENT_VALUES.put("PROJECTILE_SPEED", 0.05f);
        TALENT_VALUES.put("MAGIC_RESIST", 0.03f);
        TALENT_VALUES.put("SATURATION", 0.05f);
        TALENT_VALUES.put("DODGE", 0.01f);
        TALENT_VALUES.put("HASTE", 0.05f);
        TALENT_VALUES.put("LUCK", 1.0f);
        TALENT_VALUES.put("XP_GAIN", 0.1f);
        TALENT_VALUES.put("THORNS", 0.05f);
        TALENT_VALUES.put("ULTIMATE_VAMPIRE", 0.1f);
        TALENT_VALUES.put("ULTIMATE_TANK", 0.5f);
        TALENT_VALUES.put("ULTIMATE_TITAN", 0.2f);
        TALENT_VALUES.put("ULTIMATE_RANGER", 0.3f);
    }

    /**
     * Legendary and ultimate tuning sits in mutable static fields outside the map, so removing map
     * entries leaves these untouched.
     */
    public static float LEGEND_ASSASSIN_BACKSTAB_DAMAGE = 1.0f;
    public static float LEGEND_SNIPER_DISTANCE_DAMAGE = 0.02f;
    public static float LEGEND_SNIPER_MAX_DAMAGE = 0.5f;
    public static float LEGEND_PALADIN_HEAL_CHANCE = 0.2f;
    public static float LEGEND_PALADIN_HEAL_AMOUNT = 0.1f;
    public static float LEGEND_SUMMONER_MINION_STATS = 0.5f;
    public static float LEGEND_BERSERKER_HP_DAMAGE_RATIO = 0.5f;
    public static float LEGEND_SEA_SOVEREIGN_ATTACK = 0.5f;
    public static float LEGEND_SEA_SOVEREIGN_DEFENSE = 0.5f;
    public static float LEGEND_NIGHT_STALKER_ALL_STATS = 0.5f;
    public static float LEGEND_STORM_LORD_FLY_SPEED = 0.5f;
    /**
     * At the game's 20 ticks a second, 110 ticks is 5.5 seconds.
     */
    public static int TALENT_VALKYRIE_FLIGHT_DURATION = 110; // ticks
    public static float LEGEND_VALKYRIE_ALL_STATS = 0.5f;
    public static float LEGEND_MOUNTAIN_GIANT_HP = 40.0f;
    public static float LEGEND_DIMENSION_TRAVELER_STATS = 0.3f;
    public static float LEGEND_SOUL_HARVESTER_PER_SOUL = 0.03f;
    public static float LEGEND_NATURE_SPIRIT_STATS = 0.3f;
    /**
     * At 0.01 per biome, the 0.5 cap below is reached after 50 biomes.
     */
    public static float LEGEND_WORLD_EXPLORER_PER_BIOME = 0.01f;
    public static float LEGEND_WORLD_EXPLORER_MAX_BIOME = 0.5f;
    public static float ULTIMATE_ARCHMAGE_SPEED = 0.2f;
    public static float ULTIMATE_ARCHMAGE_FANG_CHANCE = 0.2f;
    public static int ULTIMATE_ARCHMAGE_FANG_DAMAGE = 6;
    public static float LEGEND_ARCHMAGE_MAGIC_DAMAGE = 0.2f;
    public static float LEGEND_WARLOCK_DEBUFF_CHANCE = 0.3f;
}
