package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

/** A map that can be looked up both ways. */
public interface TwoWayLookup {
    Object getByKey(Object key);
    Object getByValue(Object value);
    void forEachPair(BiConsumer consumer);
    Map asMap();
}
