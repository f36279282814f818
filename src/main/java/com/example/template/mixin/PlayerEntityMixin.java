/*
 * Adds one persistent NBT compound to every player and exposes it through PlayerExtension, so
 * callers cast the player and edit the compound in place. After the player's own data is saved,
 * the compound is written under a single key. After load, it is replaced with what that key held.
 */
package com.example.template.mixin;

import com.example.template.extension.PlayerExtension;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives each player one compound of persistent data, written into and read from the player's NBT.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerExtension {
    @Unique
    private static final String TAG_PERSISTENT = "TemplatePersistentData";

    @Unique
    private class_2487 persistentData = new class_2487();

    @Override
    public class_2487 getPersistentData() {
        return persistentData;
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writePersistentData(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10566(TAG_PERSISTENT, persistentData);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readPersistentData(class_2487 nbt, CallbackInfo ci) {
        // The field is replaced wholesale, and a save without the key yields a new empty compound,
        // so a reference taken before loading no longer matches getPersistentData() afterwards.
        persistentData = nbt.method_10562(TAG_PERSISTENT);
    }
}
