package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The read-only entry set of a one-entry map: it holds exactly that entry. */
public class SingletonEntrySet extends AbstractSet implements IntSet {
    public final KeyBooleanEntry entry;

    public SingletonEntrySet(KeyBooleanEntry entry) {
        this.entry = entry;
    }

    @Override
    public Iterator iterator() {
        // This iterator throws on remove, so the set stays read-only.
        return Collections.singleton(entry).iterator();
    }

    @Override
    public Iterator entryIterator() {
        // Entry iteration is the same one-element iteration as iterator().
        return iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
