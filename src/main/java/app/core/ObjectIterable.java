package app.core;

import java.util.Collections;
import java.util.Iterator;

/** An iterable that yields one object (kind 1, the only kind made). */
public class ObjectIterable implements Iterable {
    public final Object value;
    public final int kind;

    public ObjectIterable(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Always exactly one element, even when value is null; kind plays no part here.
        return Collections.singletonList(value).iterator();
    }
}
