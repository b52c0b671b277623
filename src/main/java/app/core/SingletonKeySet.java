package app.core;

import java.util.Collections;
import java.util.Iterator;

/** The key set of a one-entry map: just its key, matched by identity. */
public class SingletonKeySet extends KeySetBase {
    public final Object key;

    public SingletonKeySet(Object key) {
        this.key = key;
    }

    @Override
    public boolean contains(Object o) {
        // Identity, not equals: an equal but distinct key object is not contained.
        return o == key;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(key).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
