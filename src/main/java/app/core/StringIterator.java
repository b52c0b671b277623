/*
 * Iterates a StringSet's items read-only, casting each element to String, so a non-String element
 * raises ClassCastException; remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator iterator;

    public StringIterator(StringSet set) {
        this.iterator = set.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
