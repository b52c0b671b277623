package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils2 {
    /** A map of eight keys, each followed by its value, in that order. */
    public static Map mapOf8(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** A map of the keys, each followed by its value, in that order. */
    public static Map mapOf12(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    public static Map mapOf(Object... keysAndValues) {
        // Sized for the number of pairs, so filling it does not rehash.
        Map map = new LinkedHashMap(MapUtils3.initialCapacity(keysAndValues.length / 2));
        // A trailing key without a value is ignored; a repeated key keeps its first position and
        // last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
