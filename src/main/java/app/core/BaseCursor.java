package app.core;

import java.util.NoSuchElementException;

/**
 * A cursor over the items of a list holder that steps both ways. Each step gives the item as an
 * entry of its index and value; the cursor does not change the holder, so remove throws.
 */
public class BaseCursor {
    public final ListHolder holder;
    /** The index the next step forward reads. */
    public int index;
    /** The index last read, or -1. */
    public int last = -1;

    public BaseCursor(ListHolder holder) {
        this.holder = holder;
    }

    public boolean hasNext() {
        // Bounds come from holder.size() but items come from holder.items, so the two must agree.
        return this.index < this.holder.size();
    }

    public boolean hasPrevious() {
        return this.index > 0;
    }

    public int nextIndex() {
        return this.index;
    }

    public int previousIndex() {
        return this.index - 1;
    }

    public EntryNode nextEntry() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // last is the index just read; the cursor then points past it.
        this.last = this.index++;
        return new EntryNode(this.last, this.holder.items.get(this.last));
    }

    public EntryNode previousEntry() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Stepping back reads the item before the cursor, so next followed by previous gives the
        // same item twice.
        this.last = --this.index;
        return new EntryNode(this.last, this.holder.items.get(this.last));
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }
}
