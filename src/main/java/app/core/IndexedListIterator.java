/*
 * A list iterator over an IndexedArrayList that reads the backing elements array directly and
 * leaves structural changes to the list. cursor is the gap between elements, so next reads at
 * cursor and previous at cursor minus one; lastReturned holds the index of the element last
 * passed, or -1 while remove and set are not allowed.
 */
package app.core;

import java.util.NoSuchElementException;

public class IndexedListIterator extends ListIteratorBase {
    public final IndexedArrayList list;
    public int cursor;
    public int lastReturned;

    public IndexedListIterator(IndexedArrayList list, int i) {
        this.list = list;
        this.cursor = i;
        // Starts at -1, so a remove or set before any next or previous throws
        // IllegalStateException.
        this.lastReturned = -1;
    }

    @Override
    public final void add(Object obj) {
        IndexedArrayList nodeList = this.list;
        int i = this.cursor;
        this.cursor = i + 1;
        nodeList.add(i, obj);
        // Adding clears lastReturned, so a following remove or set throws until next or previous
        // moves again.
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object[] objArr = this.list.elements;
        int i = this.cursor;
        this.cursor = i + 1;
        this.lastReturned = i;
        return objArr[i];
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        Object[] objArr = this.list.elements;
        int i = this.cursor - 1;
        this.cursor = i;
        this.lastReturned = i;
        return objArr[i];
    }

    /** Moves past the next element, as next does, and gives its index. */
    public int moveNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.cursor = i + 1;
        this.lastReturned = i;
        return i;
    }

    /** Moves back over the previous element, as previous does, and gives its index. */
    public int movePrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor - 1;
        this.cursor = i;
        this.lastReturned = i;
        return i;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public void remove() {
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.remove(i);
        int i2 = this.lastReturned;
        int i3 = this.cursor;
        // After next the removed index lies before the cursor, so the cursor steps back: in [a, b,
        // c], next returns a with cursor 1, and remove leaves cursor 0 before b. After previous
        // the removed index equals the cursor, which stays put.
        if (i2 < i3) {
            this.cursor = i3 - 1;
        }
        // Cleared so a second remove without moving throws.
        this.lastReturned = -1;
    }

    @Override
    public final void set(Object obj) {
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException();
        }
        this.list.set(i, obj);
    }
}
