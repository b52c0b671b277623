package app.core;

import java.util.Iterator;
import java.util.List;

/** A list of objects that compares with other lists element by element. */
public abstract class BaseList extends IndexedList2 implements Comparable {
    public abstract IndexedIterator indexedIterator();

    /**
     * Compares the elements in order, as Comparables; when one list is a prefix of the other, the
     * shorter sorts first.
     */
    public int compareList(List other) {
        // The same list is equal to itself without being walked.
        if (other == this) {
            return 0;
        }
        Iterator a = iterator();
        Iterator b = other.iterator();
        while (a.hasNext() && b.hasNext()) {
            // Elements must be mutually Comparable, or this throws ClassCastException. A null from
            // this list throws NullPointerException.
            int c = ((Comparable) a.next()).compareTo(b.next());
            if (c != 0) {
                return c;
            }
        }
        // [1, 2] against [1, 2, 3] gives -1: the shorter prefix sorts first.
        return b.hasNext() ? -1 : a.hasNext() ? 1 : 0;
    }
}
