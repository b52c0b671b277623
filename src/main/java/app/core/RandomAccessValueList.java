package app.core;

import java.util.List;
import java.util.RandomAccess;

/** The values of one key of a list multimap, as a live list whose backing list has random access. */
public class RandomAccessValueList extends WrappedList implements RandomAccess {
    /** The wrapped list this one is a view of, or null for a key's whole list. */
    public final WrappedCollection ancestor;

    public RandomAccessValueList(MapUtils multimap, Object key, List values, WrappedCollection ancestor) {
        super(multimap, key, values);
        // Declaring RandomAccess lets list algorithms use indexed loops; that holds only while
        // values has random access.
        this.ancestor = ancestor;
    }
}
