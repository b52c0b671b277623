package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A collection of an owner's values, with the entries they came from; subclasses without a values
 * list supply their own iteration.
 */
public class BaseCollection extends AbstractCollection {
    public final CollectionOwner owner;
    public final Object parent;
    public final List values;
    public final List entries;

    /**
     * Empty, with no owner or parent. add falls to AbstractCollection, which throws
     * UnsupportedOperationException.
     */
    public BaseCollection() {
        this(null, null, new ArrayList(), new ArrayList());
    }

    public BaseCollection(CollectionOwner owner, Object parent, List values, List entries) {
        this.owner = owner;
        this.parent = parent;
        this.values = values;
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        // Iteration and size come from values only; entries plays no part in either.
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
