package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the positions of an array map in order; subclasses read the slot that nextIndex gives.
 * remove drops the entry last returned.
 */
public abstract class IndexIterator implements Iterator {
    public final ArrayHolder holder;
    public int pos;
    /** The position last returned, or -1 when there is none to remove. */
    public int last = -1;

    public IndexIterator(ArrayHolder holder, int pos) {
        this.holder = holder;
        this.pos = pos;
    }

    @Override
    public boolean hasNext() {
        return pos < holder.count;
    }

    public int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Records the position so that remove can find it, then advances.
        return last = pos++;
    }

    @Override
    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        holder.remove(holder.keys[last]);
        // The count drops by one, so pos steps back to keep the following entries reachable.
        pos--;
        // Blocks a second remove until next is called again.
        last = -1;
    }
}
