// Stand-in for the game's World (intermediary class_1937): a time of day, and what was played
// and dropped in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    /** Stand-in only: the time of day in ticks, set by the example and the tests. */
    public long timeOfDay;
    /** Stand-in only: the sounds played and the item entities dropped here. */
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1542> items = new ArrayList<>();

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public long method_8532() {
        return timeOfDay;
    }
}
