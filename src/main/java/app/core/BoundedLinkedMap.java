/*
 * Keeps at most eight outer keys in insertion order and drops the oldest once a ninth is added.
 * Under each outer key, putNested stores value sets in an inner map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap
extends LinkedHashMap {
    private final int maxSize;
    private final int capacity;

    public static Map newInnerMap(BoundedLinkedMap boundedLinkedMap, Object object) {
        return new SizedMap(boundedLinkedMap.capacity);
    }

    /** The same as newInnerMap, under the name the kind-dispatch functions use. */
    public static Map computeValue(BoundedLinkedMap boundedLinkedMap, Object object) {
        return newInnerMap(boundedLinkedMap, object);
    }

    public static BoundedLinkedMap create() {
        return new BoundedLinkedMap();
    }

    /**
     * putIfAbsent keeps the first value set stored for a pair of keys, so a later one for the same
     * pair is dropped.
     */
    public final void putNested(Object object, Object object2, ValueSet valueSet) {
        ((Map)this.computeIfAbsent(object, new NestedMapFactory(this, 14))).putIfAbsent(object2, valueSet);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion. With maxSize 8, adding a ninth key
        // removes the key inserted first.
        return this.size() > this.maxSize;
    }

    public BoundedLinkedMap() {
        // The two-argument super constructor leaves access order off, so entries keep insertion
        // order and eviction drops the first key inserted, not the least recently read.
        super(8, 0.75f);
        this.maxSize = 8;
        this.capacity = 8;
    }
}
