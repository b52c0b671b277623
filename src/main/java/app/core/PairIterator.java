/*
 * Iterates the entries of one of two parallel-array maps, chosen by kind. Kind 0 walks an
 * int-keyed map's key and value arrays and yields IntEntry objects; any other kind walks an
 * object-keyed map with int values and yields MapEntryPair objects. The position is an index into
 * those arrays. Removal deletes the entry last returned by shifting the later entries down one
 * slot.
 */
package app.core;

import java.util.NoSuchElementException;

public final class PairIterator extends AbstractIterator {
    public final int kind;
    public final Object source;

    /**
     * Index of the entry last returned by next, or -1 when nothing may be removed; remove resets
     * it, so a second remove without a call to next throws.
     */
    public int lastReturned;
    /**
     * Index of the next entry to return; it runs from 0 up to the map's current size.
     */
    public int cursor;

    public PairIterator(Source source, int kind) {
        this.lastReturned = -1;
        this.cursor = 0;

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            // The size is read on each call, so removals made through this iterator take effect at
            // once.
            case 0: return this.cursor < IntKeyMap.size(((IntKeyedSet) source).owner);
            default: return this.cursor < ObjKeyMap.size(((IntValueEntrySet) source).owner);
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    this.lastReturned = this.cursor;

                    int item = IntKeyMap.keys(((IntKeyedSet) source).owner)[this.cursor];
                    int value = IntKeyMap.values(((IntKeyedSet) source).owner)[this.cursor++];

                    return new IntEntry(item, value);
                }
            }
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    this.lastReturned = this.cursor;

                    Object item = ObjKeyMap.keys(((IntValueEntrySet) source).owner)[this.cursor];
                    int value = ObjKeyMap.values(((IntValueEntrySet) source).owner)[this.cursor++];

                    // The value is passed first and the key second, the reverse of the order used
                    // in the int-keyed branch.
                    return new MapEntryPair(value, item);
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                if (this.lastReturned == -1) {
                    throw new IllegalStateException();
                } else {
                    this.lastReturned = -1;
                    // Shrinking gives the size before the removal. The cursor is then stepped back onto the
                    // removed slot, so the elements after it are shifted down one place, and the
                    // next call to next() returns the element that followed.
                    int numMoved = IntKeyMap.shrink(((IntKeyedSet) source).owner) - this.cursor--;

                    // For example, with size 4 and cursor 2 after index 1 was returned, shrink
                    // gives 4 and numMoved is 2. The cursor becomes 1, and the copies move indexes
                    // 2 and 3 down to 1 and 2.
                    System.arraycopy(IntKeyMap.keys(((IntKeyedSet) source).owner), this.cursor + 1, IntKeyMap.keys(((IntKeyedSet) source).owner), this.cursor, numMoved);
                    System.arraycopy(IntKeyMap.values(((IntKeyedSet) source).owner), this.cursor + 1, IntKeyMap.values(((IntKeyedSet) source).owner), this.cursor, numMoved);

                    return;
                }
            }
            default: {
                if (this.lastReturned == -1) {
                    throw new IllegalStateException();
                } else {
                    this.lastReturned = -1;
                    // The same shift as for int keys; object keys also need their stale slot
                    // cleared afterwards.
                    int numMoved = ObjKeyMap.shrink(((IntValueEntrySet) source).owner) - this.cursor--;

                    System.arraycopy(ObjKeyMap.keys(((IntValueEntrySet) source).owner), this.cursor + 1, ObjKeyMap.keys(((IntValueEntrySet) source).owner), this.cursor, numMoved);
                    System.arraycopy(ObjKeyMap.values(((IntValueEntrySet) source).owner), this.cursor + 1, ObjKeyMap.values(((IntValueEntrySet) source).owner), this.cursor, numMoved);
                    // Nulls the key slot at the new size, which holds the duplicate left behind by
                    // the shift, so the map no longer keeps that object reachable.
                    ObjKeyMap.keys(((IntValueEntrySet) source).owner)[ObjKeyMap.size(((IntValueEntrySet) source).owner)] = null;

                    return;
                }
            }
        }
    }
}
