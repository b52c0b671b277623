/*
 * Presents one slot of an ArrayTable as a Map.Entry by reading and writing the table's keys and
 * values arrays at index. Changes through setValue therefore show in the table, and changes made
 * to the table show through the entry. Because index is public and mutable, one entry object can
 * be moved across slots.
 */
package app.core;

import java.util.Map;

/**
 * View over a single slot in the owning array-backed table, so callers can call
 * getKey/getValue/setValue without copying. Values are compared by identity.
 */
public final class ArrayMapEntry implements IndexedSlot, Map.Entry {
    public final ArrayTable table;

    public int index;

    public ArrayMapEntry(final ArrayTable table,
                         final int slot6) {
        this.table = table;
        index = slot6;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        Map.Entry that = (Map.Entry) o;
        // The key test is an equality test on the key slot, while the value test is by reference.
        return table.keys[index] == ((long) that.getKey())
               && table.values[index] == that.getValue();
    }

    @Override
    public Object getKey() {
        return table.keys[index];
    }

    @Override
    public Object getValue() {
        return table.values[index];
    }

    @Override
    public int hashCode() {
        // The key's hash is XORed with the value's identity hash, and a null value contributes 0,
        // which keeps the hash in line with identity-based equals.
        return Environment2.hashOf(table.keys[index])
                ^ (table.values[index] == null ? 0 : System.identityHashCode(
                table.values[index]));
    }

    @Override
    public Object setValue(final Object v) {
        // The previous value is returned, as the Map.Entry contract requires.
        final Object oldValue = table.values[index];
        table.values[index] = v;
        return oldValue;
    }

    @Override
    public String toString() {
        return table.keys[index] + "=>" + table.values[index];
    }
}
