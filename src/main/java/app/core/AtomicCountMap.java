package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Counts of elements that threads share; each count is an AtomicInteger, and zero counts may linger. */
public class AtomicCountMap {
    public final ConcurrentHashMap<Object, AtomicInteger> countMap = new ConcurrentHashMap<>();

    /**
     * Returns the live map, not a copy, so changes through it show in map.
     */
    public static Map getCountMap(AtomicCountMap map) {
        return map.countMap;
    }
}
