package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The keys of an IntHashMap as a live set: slots with a non-zero key first, then key zero if the
 * map holds it. Removing a key removes its entry from the map.
 */
public class KeySet extends AbstractSet implements KeyView, IntCollection {
    public final IntHashMap map;
    public final int kind;

    public KeySet(IntHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object o) {
        // Only Integer objects can be keys, so anything else is reported absent.
        return o instanceof Integer && this.map.containsKey((Integer) o);
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        this.map.remove(((Integer) o).intValue());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    /** Iterates over the keys present when it was made; its remove removes from the map. */
    @Override
    public Iterator iterator() {
        IntHashMap m = this.map;
        // Sized to the map's count, which already includes key zero when the map holds it.
        int[] found = new int[m.size()];
        int n = 0;
        // Only slots below nullSlot are scanned. A zero slot is empty there, so key zero is
        // tracked by hasZeroKey instead.
        for (int i = 0; i < m.nullSlot; i++) {
            if (m.keys[i] != 0) found[n++] = m.keys[i];
        }
        // Zero always comes last, after every non-zero key.
        if (m.hasZeroKey) found[n++] = 0;
        // This is a snapshot: keys added later are not seen, and keys removed later are still
        // returned.
        final int count = n;
        return new Iterator() {
            int pos;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return this.pos < count;
            }

            @Override
            public Object next() {
                if (this.pos >= count) throw new NoSuchElementException();
                this.canRemove = true;
                return found[this.pos++];
            }

            @Override
            public void remove() {
                // remove is allowed once per next, as Iterator requires.
                if (!this.canRemove) throw new IllegalStateException();
                this.canRemove = false;
                m.remove(found[this.pos - 1]);
            }
        };
    }
}
