package app.core;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Only the sorted views and ends are declared; size and membership are left out here.
 */
public abstract class AbstractSortedSetBase {
    public abstract Iterator iterator();

    public abstract Object first();

    public abstract Object last();

    public abstract SortedSet headSet(Object to);

    public abstract SortedSet subSet(Object from, Object to);

    public abstract SortedSet tailSet(Object from);
}

