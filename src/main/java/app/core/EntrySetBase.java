package app.core;

import java.util.AbstractSet;

/** An entry set that can also walk its entries by index. */
public abstract class EntrySetBase extends AbstractSet {
    public abstract IndexedIterator indexedIterator();
}
