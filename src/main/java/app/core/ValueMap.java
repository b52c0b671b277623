package app.core;

import java.util.Map;
import java.util.Set;

/**
 * A map whose values are unique too; inverse maps values back to keys.
 */
public interface ValueMap extends Map {
    /**
     * A raw Map: keys and values are plain Objects, and callers cast what they read.
     */
    Object forcePut(Object key, Object value);

    ValueMap inverse();

    Set valueSet();
}
