package app.core;

import java.util.NoSuchElementException;

/**
 * An index walking the slots of an array-backed source (an ArrayHolder up to its count, or an
 * ElementArray); subclasses read the slot the index names.
 */
public abstract class Cursor2 {
    public final Object source;
    public int index;

    public Cursor2(Object source, int start) {
        this.source = source;
        // start is not checked. A start at or past size() makes hasNext false at once.
        this.index = start;
    }

    public final int size() {
        // For an ArrayHolder only the first count slots are walked. Any other source is cast to
        // ElementArray.
        return source instanceof ArrayHolder ? ((ArrayHolder) source).count : ((ElementArray) source).elements.length;
    }

    public boolean hasNext() {
        return index < size();
    }

    /** The current index; the cursor stays where it is. */
    public final int position() {
        return index;
    }

    /** The current index; the cursor moves on past it. */
    public final int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return index++;
    }

    /**
     * The same as nextIndex: returns the index and moves past it.
     */
    public final int advance() {
        return nextIndex();
    }
}
