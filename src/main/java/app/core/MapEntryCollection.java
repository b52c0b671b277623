package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Entry set of an indexed map: entries read and write through to the slots of the map, and
 * removals take the slot out; adds are not supported.
 */
public final class MapEntryCollection extends AbstractSet {
    public final AbstractIndexedMap table;

    public MapEntryCollection(AbstractIndexedMap table) {
        this.table = table;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                // Bounded by the live size, so removals through remove() shorten the walk.
                return next < table.size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                last = next++;
                // The entry holds only the index and reads the slot on each call, so after a later
                // removal it refers to whatever now sits in that slot.
                return new SlotEntry(last);
            }

            @Override
            public void remove() {
                // Allowed once per next(): a second remove, or one before any next, throws.
                if (last == -1) {
                    throw new IllegalStateException();
                }
                // After removing slot 2 of 5, next goes back to 2 so the entry that moved there is
                // not skipped; size is now 4.
                table.removeAt(last);
                // The later slots moved down one place.
                next = last;
                last = -1;
            }
        };
    }

    @Override
    public int size() {
        return table.size();
    }

    @Override
    public void clear() {
        table.clear();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // indexOf gives a negative number for an absent key; the value is then compared with
        // Objects.equals, so a null value matches null.
        int index = table.indexOf(entry.getKey());
        return index >= 0 && Objects.equals(table.valueAt(index, 1), entry.getValue());
    }

    /** The entry in one slot of the map; role 0 is the key, role 1 the value. */
    final class SlotEntry implements Map.Entry {
        final int index;

        SlotEntry(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            return table.valueAt(index, 0);
        }

        @Override
        public Object getValue() {
            return table.valueAt(index, 1);
        }

        @Override
        public Object setValue(Object value) {
            // Writes through to the map and returns what setValueAt gives back.
            return table.setValueAt(index, value);
        }

        @Override
        public boolean equals(Object o) {
            // Follows the Map.Entry contract, so it equals any entry with the same key and value.
            return o instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) o).getKey())
                    && Objects.equals(getValue(), ((Map.Entry) o).getValue());
        }

        @Override
        public int hashCode() {
            // The XOR of the key and value hashes, as Map.Entry requires, with null hashing as 0.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }
}
