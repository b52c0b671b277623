package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A multiset its entry views stand on: it counts its distinct elements and walks its entries. */
public abstract class BackingMultiset extends AbstractCollection implements OccurrenceCollection {
    public abstract int distinctElements();

    public abstract Iterator entryIterator();
}
