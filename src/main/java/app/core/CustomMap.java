package app.core;

import java.util.HashMap;
import java.util.Map;

/** A map kept in a backing map; its key iterator removes through the map. */
public class CustomMap {
    /**
     * Follows HashMap rules: one null key is allowed and there is no iteration order.
     */
    public final Map data = new HashMap();

    public Object remove(Object key) {
        return data.remove(key);
    }

    /**
     * Throws with no message when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
