package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;

/**
 * A map from keys to collections of values. Its views (key set, values, occurrences) are created
 * on first use by the create methods.
 */
public abstract class CachingMap {
    /**
     * Cached view from createValues; transient, so it is not serialized and is rebuilt by the
     * first values() call after reading back.
     */
    private transient Collection values;

    public abstract int size();

    public abstract boolean containsKey(Object key);

    public abstract Collection get(Object key);

    public abstract boolean put(Object key, Object value);

    public abstract boolean remove(Object key, Object value);

    public abstract void clear();

    /**
     * Creates the view on the first call only; every later call returns that same instance.
     */
    public Collection values() {
        Collection result = this.values;
        if (result == null) {
            result = createValues();
            this.values = result;
        }
        return result;
    }

    public abstract Map createMap();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    public abstract OccurrenceCollection createOccurrences();

    public abstract Iterator entryIterator();

    public abstract Spliterator entrySpliterator();
}
