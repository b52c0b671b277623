package app.core;

import java.util.NoSuchElementException;

/** Iterates the keys of an array map in slot order; remove takes out the last key returned. */
public class KeySetIterator implements IndexedIterator {
    public final ArrayHolder map;
    public int cursor;
    public int lastReturned = -1;

    public KeySetIterator(ArrayHolder map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        // Only the first count slots are walked. count is read on each call, so a remove shrinks
        // the bound at once.
        return cursor < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastReturned = cursor;
        return map.keys[cursor++];
    }

    @Override
    public void remove() {
        // remove is allowed once per next; -1 marks that no key is waiting to be removed.
        if (lastReturned == -1) {
            throw new IllegalStateException();
        }
        map.remove(map.keys[lastReturned]);
        // The following keys moved down one slot, so the cursor steps back with them.
        cursor = lastReturned;
        // Cleared so that a second remove without a next throws.
        lastReturned = -1;
    }
}
