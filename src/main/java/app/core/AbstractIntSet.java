package app.core;

import java.util.Collection;

/** A set of ints; the bulk adds add one element at a time. */
public abstract class AbstractIntSet {
    public abstract IntIterator iterator();

    public abstract boolean add(int k);

    public boolean addAll(Collection c) {
        boolean changed = false;
        for (Object element : c) {
            // Each element is unboxed as an Integer, so null throws NullPointerException and any
            // other type throws ClassCastException.
            changed |= add(((Integer) element).intValue());
        }
        // True if any single add changed the set.
        return changed;
    }

    public boolean addAllFrom(IntCollection c) {
        // The cast requires c to also be a Collection, otherwise it throws ClassCastException.
        return addAll((Collection) c);
    }

    public abstract boolean contains(int k);

    public abstract boolean isEmpty();

    public abstract boolean remove(int k);

    public abstract int size();

    public abstract void clear();
}

