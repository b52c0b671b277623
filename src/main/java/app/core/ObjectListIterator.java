/*
 * A bidirectional int iterator over a SubList. It reads elements straight from the SubList's
 * backing list at from plus its own position. cursor marks the next element. lastReturned holds
 * the index last produced by nextInt or previousInt, or -1 when set and remove must throw. add and
 * remove write through the SubList and keep cursor pointing at the same element after the shift.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ObjectListIterator extends ListIteratorBase {

    public final SubList list;
    /**
     * Sublist index of the element nextInt returns, ranging from 0 to list.size().
     */
    public int cursor;
    /**
     * Reset to -1 by add and remove, so each remove needs a fresh nextInt or previousInt.
     */
    public int lastReturned;

    public ObjectListIterator(SubList list, int index) {
        this.list = list;
        this.cursor = index;
        this.lastReturned = -1;
    }

    @Override
    public final void add(int value) {
        // Inserts at the cursor and moves past it; set and remove wait for next or previous again.
        this.list.add(this.cursor++, value);
        this.lastReturned = -1;
    }
    
    @Override
    public final void set(int value) {
        int i = this.lastReturned;
        if (i == -1) {
           throw new IllegalStateException();
        } else {
            // lastReturned is left as is, so repeated set calls keep replacing the same element.
            this.list.set(i, value);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final int previousInt() {
        if (this.hasPrevious()) {
            SubList oli = this.list;
            // The offset maps sublist positions to backing positions. With from 10 and cursor 3,
            // this reads backing index 12.
            IntBackingList el = oli.backing;
            int offset = oli.from;
            int i = this.cursor - 1;
            this.cursor = i;
            this.lastReturned = i;
            return el.getInt(offset + i);
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.list.removeInt(this.lastReturned);
        // After nextInt, the removed element sits before cursor, so cursor steps back. After
        // previousInt, the two are equal and cursor stays put.
        if (this.lastReturned < this.cursor) {
            --this.cursor;
        }
        this.lastReturned = -1;
    }

    @Override
    public final int nextInt() {
        if (this.hasNext()) {
            SubList oli = this.list;
            IntBackingList el = oli.backing;
            int offset = oli.from;
            int i = this.cursor;
            this.cursor = i + 1;
            this.lastReturned = i;
            return el.getInt(offset + i);
        } else {
            throw new NoSuchElementException();
        }
    }
}
