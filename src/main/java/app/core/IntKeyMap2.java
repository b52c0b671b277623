/*
 * Map that is also an IntKeyFunction, with typed entry, key and value views.
 */
package app.core;

import java.util.Map;

public interface IntKeyMap2  extends IntKeyFunction, Map {
    IntEntrySet entries();
    IntKeySet keySet();
    Object putInt(Integer key, Object value);
    ValueCollection values();
}
