package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that never changes once made. */
public class PersistentSet extends AbstractSet<Object> {
    /**
     * All empty sets share this one instance.
     */
    private static final PersistentSet EMPTY = new PersistentSet(Collections.emptySet());

    /**
     * Sets built here are either the empty set or unmodifiable. AbstractSet's add throws
     * UnsupportedOperationException, so contents cannot change through this class.
     */
    public final Set<Object> elements;

    private PersistentSet(Set<Object> elements) {
        this.elements = elements;
    }

    public static PersistentSet empty() {
        return EMPTY;
    }

    public static PersistentSet of(Object element) {
        Set<Object> one = new LinkedHashSet<>();
        one.add(element);
        // Wrapping the set stops callers from removing elements through the iterator.
        return new PersistentSet(Collections.unmodifiableSet(one));
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
