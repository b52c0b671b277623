package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;

/** An immutable one-entry map whose values are unique too; its inverse swaps key and value. */
public final class SingletonBiMap extends ImmutableMapBase {
    public final Object key;
    public final Object value;
    private SingletonBiMap inverse;

    public SingletonBiMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public ImmutableMapBase backingMap() {
        // Made lazily once and linked back, so the inverse of the inverse is this same instance,
        // not a new map.
        if (inverse == null) {
            inverse = new SingletonBiMap(value, key);
            inverse.inverse = this;
        }
        return inverse;
    }

    @Override
    public Iterator entryIterator() {
        // Exactly one entry; it is immutable, so setValue throws.
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry(key, value)).iterator();
    }
}
