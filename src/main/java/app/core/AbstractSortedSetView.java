package app.core;

import java.util.Comparator;
import java.util.SortedSet;

public abstract class AbstractSortedSetView {
    public abstract Comparator comparator();

    /**
     * iterator returns ElementIterator rather than a plain Iterator.
     */
    public abstract ElementIterator iterator();

    public abstract Object first();

    public abstract Object last();

    /**
     * headSet, subSet and tailSet each take bounds of the element type and return SortedSet.
     */
    public abstract SortedSet headSet(Object to);

    public abstract SortedSet subSet(Object from, Object to);

    public abstract SortedSet tailSet(Object from);

    public abstract boolean contains(Object element);

    public abstract boolean remove(Object element);

    public abstract int size();

    public abstract void clear();
}
