package app.core;

import java.util.NoSuchElementException;

/**
 * A two-way cursor over an ordered table: next and previous step over one entry, and remove drops
 * the entry last stepped over.
 */
public class CursorBase {
    public final IndexCursorSource source;
    /** The position of the entry next() would give. */
    public int index;
    /** The position of the entry last given, or -1 when there is none to remove. */
    public int last = -1;

    public CursorBase(IndexCursorSource source) {
        this.source = source;
    }

    public boolean hasNext() {
        return index < source.size();
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public IndexCursorEntry nextEntry() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return source.entryAt(last);
    }

    public IndexCursorEntry previousEntry() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Stepping back leaves index on the entry just given, so last equals index.
        last = --index;
        return source.entryAt(last);
    }

    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        source.removeAt(last);
        // After a forward step the cursor stood past the removed entry.
        if (last < index) {
            // For example, if next gave entry 2 and index is 3, removing moves index to 2 so the
            // following entry is not skipped. After previous, index stays where it is.
            index--;
        }
        // A second remove without a new step throws, as ListIterator's does.
        last = -1;
    }
}
