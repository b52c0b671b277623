package app.core;

import java.util.LinkedHashMap;

/** Values grouped under keys: each key maps to the collection of its values. */
public class GroupedMap {
    /** The collection of values of each key, keys in the order they were first added. */
    public final Groups map = new Groups();

    /** The map of groups; its entries are seen read-only. */
    public static class Groups extends LinkedHashMap {
        /**
         * Each call wraps the map's entry set in an ImmutableSetView; entries keep the map's
         * insertion order.
         */
        @Override
        public ImmutableSetView entrySet() {
            return new ImmutableSetView(super.entrySet());
        }
    }
}
