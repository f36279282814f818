package com.example.template.extension;

import net.minecraft.class_2487;

/**
 * 玩家的持久数据 / A player's persistent data, saved with the player. The game's player
 * implements it through PlayerEntityMixin.
 */
public interface PlayerExtension {
    class_2487 getPersistentData();
}
