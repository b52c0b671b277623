package app.core;

/** A small map kept in two parallel arrays; keys are compared by identity. */
public class ArrayHolder {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int count;

    public final int indexOf(Object key) {
        for (int i = count; i-- != 0; ) {
            // Keys match by identity, so two equal but distinct keys are separate entries.
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    public Object remove(Object key) {
        int pos = indexOf(key);
        if (pos == -1) {
            // Null here means absent, the same as removing a key mapped to null.
            return null;
        }
        return removeAt(pos);
    }

    /** Removes the entry at pos, moving the later ones down; returns its value. */
    public Object removeAt(int pos) {
        Object old = values[pos];
        int tail = count - pos - 1;
        System.arraycopy(keys, pos + 1, keys, pos, tail);
        System.arraycopy(values, pos + 1, values, pos, tail);
        count--;
        // Clear the freed last slot so the dropped key and value are not held.
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public void clear() {
        // Only the used slots are cleared; capacity stays.
        for (int i = count; i-- != 0; ) {
            keys[i] = null;
            values[i] = null;
        }
        count = 0;
    }
}
