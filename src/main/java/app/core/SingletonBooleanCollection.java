package app.core;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/** The values of a one-entry boolean map: the single value. */
public class SingletonBooleanCollection extends AbstractCollection {
    public final boolean value;

    public SingletonBooleanCollection(boolean value) {
        this.value = value;
    }

    @Override
    public boolean contains(Object o) {
        // Only a Boolean equal to the value matches. Null and other types give false and do not
        // throw.
        return o instanceof Boolean && (Boolean) o == value;
    }

    @Override
    public Iterator iterator() {
        // Boxes the value; the iterator throws on remove, so the collection stays read-only.
        return Collections.singleton(value).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
