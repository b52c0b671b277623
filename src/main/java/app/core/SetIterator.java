package app.core;

import java.util.NoSuchElementException;

/** Walks the keys of a Guard set: the zero key first when the set holds it, then the table slots. */
public class SetIterator extends IntIterator {
    public final Guard set;
    // Next table slot to look at.
    public int pos;
    /**
     * Zero marks an empty slot in keys, so a zero key is reported through set.hasZero instead.
     */
    public boolean zeroPending;

    public SetIterator(Guard set, int start) {
        this.set = set;
        this.pos = start;
        this.zeroPending = set.hasZero;
        // Leaves pos on a filled slot or at capacity, which hasNext relies on.
        advance();
    }

    private void advance() {
        int[] keys = set.keys;
        while (pos < set.capacity && keys[pos] == 0) {
            pos++;
        }
    }

    public boolean hasNext() {
        return zeroPending || pos < set.capacity;
    }

    public int nextInt() {
        if (zeroPending) {
            zeroPending = false;
            return 0;
        }
        if (pos >= set.capacity) {
            throw new NoSuchElementException();
        }
        int key = set.keys[pos++];
        advance();
        return key;
    }
}
