package app.core;

import java.util.Comparator;
import java.util.SortedSet;

public abstract class AbstractSortedSet {
    public abstract Comparator comparator();

    public abstract EntryIterator entryIterator();

    public abstract Object first();

    public abstract Object last();

    public abstract SortedSet headSet(Object element);

    public abstract SortedSet subSet(Object fromElement, Object toElement);

    public abstract SortedSet tailSet(Object element);

    public abstract boolean contains(Object element);

    public abstract boolean remove(Object element);

    public abstract int size();

    public abstract void clear();
}
