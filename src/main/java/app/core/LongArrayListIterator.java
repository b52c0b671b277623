/*
 * A list iterator over a LongArrayList that reads the list's element array directly. index is the
 * cursor between elements, and lastReturned names the element that set and remove act on. A fresh
 * iterator, add and remove all leave lastReturned at -1, so set and remove need a preceding
 * nextLong or previousLong.
 */
package app.core;

import java.util.NoSuchElementException;

public final class LongArrayListIterator extends AbstractLongListIterator
{
    public final LongArrayList array;
    public int index;
    // index of the element last returned, or -1
    public int lastReturned;
    
    public LongArrayListIterator(final LongArrayList array, final int index) {
        super();
        this.array = array;
        this.index = index;
        this.lastReturned = -1;
    }
    
    @Override
    public final long previousLong() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first: from index 3 it returns elements[2] and leaves both index and
        // lastReturned at 2.
        return this.array.elements[this.lastReturned = --this.index];
    }
    
    @Override
    public final long nextLong() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return this.array.elements[this.lastReturned = this.index++];
    }
    
    @Override
    public final void add(final long n) {
        // Inserts at the cursor and steps past it, so a following nextLong returns the element
        // that was at the cursor before the insert.
        this.array.add(this.index++, n);
        this.lastReturned = -1;
    }
    
    @Override
    public final void set(final long n) {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.array.set(this.lastReturned, n);
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.array.size;
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }
    
    @Override
    public final int nextIndex() {
        return this.index;
    }
    
    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
    
    @Override
    public final void remove() {
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        this.array.removeLong(this.lastReturned);
        // After nextLong the removed element lies before the cursor, so index steps back to keep
        // the same next element; after previousLong it lies at the cursor and index stays.
        if (this.lastReturned < this.index) {
            --this.index;
        }
        this.lastReturned = -1;
    }
}
