package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

/** A collection that counts how often each element occurs. */
public abstract class MultisetBase extends AbstractCollection {
    public abstract int distinctElements();

    public abstract Iterator elementIterator();

    public abstract Iterator entryIterator();

    public abstract Set elementSet();

    /**
     * The number of occurrences, 0 when the element is absent.
     */
    public abstract int count(Object element);

    /** Removes up to occurrences copies of element and returns the count before. */
    public abstract int remove(int occurrences, Object element);

    @Override
    public boolean contains(Object element) {
        // An element counts as present only with a count above zero.
        return count(element) > 0;
    }

    @Override
    public boolean remove(Object element) {
        // Removes a single occurrence; true when at least one was there.
        return remove(1, element) > 0;
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when no distinct element remains.
        return distinctElements() == 0;
    }
}
