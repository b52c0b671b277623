package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** An immutable map of one entry. */
public class SingletonEntryMap extends Scope2 {
    public final Object key;
    public final Object value;

    public SingletonEntryMap(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Set entrySet() {
        // The entry is immutable: setValue on it throws UnsupportedOperationException.
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry(key, value));
    }

    @Override
    public Object get(Object k) {
        // Matched with the stored key's equals; any other key, null included, gives null.
        return key.equals(k) ? value : null;
    }
}
