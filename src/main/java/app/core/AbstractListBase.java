package app.core;

import java.util.AbstractList;

/** Base of the lists that a sublist view can stand on; checks indexes the way its subclasses need. */
public abstract class AbstractListBase extends AbstractList implements BackingList {
    public abstract IndexedIterator objectIterator();

    // An index of an existing element: 0 to size() - 1.
    public void checkElement(int index) {
        // The negative case is checked first, so the message names the bound that failed.
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is negative");
        }
        if (index >= size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is greater than or equal to list size (" + size() + ")");
        }
    }

    // A position between elements: 0 to size().
    public void checkPosition(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is negative");
        }
        // Unlike checkElement, size() itself is allowed here: it is the position after the last
        // element.
        if (index > size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is greater than list size (" + size() + ")");
        }
    }
}
