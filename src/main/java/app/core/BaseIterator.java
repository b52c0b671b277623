package app.core;

import java.util.Iterator;

/**
 * Base of the raw iterators; remove is unsupported unless a subclass allows it. Built over an
 * array map, it walks the map's positions from the start given and removes the last one handed
 * out.
 */
public abstract class BaseIterator implements Iterator {
    public final ArrayHolder owner;
    /** The next position to hand out. */
    public int pos;
    /** The position last handed out, or -1 when there is none to remove. */
    public int last = -1;

    public BaseIterator() {
        // With no owner, hasNext is always false and remove throws.
        this(null, 0);
    }

    public BaseIterator(ArrayHolder owner, int start) {
        this.owner = owner;
        this.pos = start;
    }

    @Override
    public boolean hasNext() {
        return owner != null && pos < owner.count;
    }

    /** Takes the next position: the caller builds the element at it. */
    public final int index() {
        // Advances the position, so each call takes one element.
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        last = pos++;
        return last;
    }

    /** The same as index(): the position of the element next() is handing out. */
    public final int peekIndex() {
        // Advances just as index() does, so calling both for one element moves two places.
        return index();
    }

    @Override
    public void remove() {
        if (owner == null) {
            throw new UnsupportedOperationException("remove");
        }
        // Only one remove per element handed out, since last is reset to -1 below.
        if (last == -1) {
            throw new IllegalStateException();
        }
        // Example: after the element at 2 is handed out, pos is 3. Removing it brings pos back to
        // 2, where the next element now sits.
        owner.removeAt(last);
        // The later entries moved down one place: the next one is now at the removed position.
        if (last < pos) {
            pos--;
        }
        last = -1;
    }
}
