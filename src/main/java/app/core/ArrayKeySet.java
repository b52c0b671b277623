package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The keys of an int-keyed array map: the first size slots of its key array, boxed. */
public class ArrayKeySet extends AbstractSet implements KeyView, IntKeySet {
    /**
     * The array is not copied, so later writes to its first size slots show through this set,
     * while size stays fixed.
     */
    public final int[] keys;
    public final int size;

    public ArrayKeySet(int[] keys, int size) {
        this.keys = keys;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    /** The keys in map order, in target when it has room for them, else in a new array. */
    @Override
    public int[] toIntArray(int[] target) {
        // Slots of a longer target past size are left as they were.
        int[] result = target.length >= size ? target : new int[size];
        System.arraycopy(keys, 0, result, 0, size);
        return result;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Integer)) {
            return false;
        }
        int key = (Integer) o;
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @Override
            public Object next() {
                if (next >= size) {
                    throw new NoSuchElementException();
                }
                // Each key is boxed as it is returned.
                return keys[next++];
            }
        };
    }
}
