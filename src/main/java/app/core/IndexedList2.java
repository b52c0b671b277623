package app.core;

import java.util.AbstractList;

/**
 * A list whose elements can be swapped in place.
 */
public abstract class IndexedList2 extends AbstractList {
    /**
     * The old value at j, returned by set, goes to i; when i equals j nothing changes.
     */
    public void swap(int i, int j) {
        set(i, set(j, get(i)));
    }
}
