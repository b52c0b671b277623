package app.core;

import java.util.HashMap;

/** A multimap whose values under each key form a list that keeps their order and duplicates. */
public abstract class ListValueMap extends MapUtils {
    public ListValueMap(HashMap map) {
        super(map);
    }
}
