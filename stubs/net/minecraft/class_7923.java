// Stand-in for the game's Registries (intermediary class_7923): the item registry, which finds
// an item by its id and the id by its item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    /** ITEM */
    public static final class_7922<class_1792> field_41178 = new Simple<>();

    private static class Simple<T> implements class_7922<T> {
        private final Map<class_2960, T> entries = new HashMap<>();
        private final Map<T, class_2960> ids = new HashMap<>();

        public class_2960 method_10221(T entry) {
            return ids.get(entry);
        }

        public T method_10223(class_2960 id) {
            return entries.get(id);
        }

        public void add(class_2960 id, T entry) {
            entries.put(id, entry);
            ids.put(entry, id);
        }
    }
}
