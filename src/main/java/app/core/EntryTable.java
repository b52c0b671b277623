package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The entries of a map in their iteration order.
 */
public class EntryTable extends ArrayList<Map.Entry> {
    public EntryTable(int capacity) {
        super(capacity);
    }

    /** A table of the first size entries of the array. */
    public static EntryTable fromArray(int size, Map.Entry[] entries) {
        EntryTable table = new EntryTable(size);
        // Copies only the first size entries; a size above the array length throws
        // IndexOutOfBoundsException.
        table.addAll(Arrays.asList(entries).subList(0, size));
        return table;
    }

    /** The values of the entries, in the same order. */
    public ArrayList values() {
        // Sized up front; a null entry in the table throws NullPointerException.
        ArrayList values = new ArrayList(size());
        for (Map.Entry entry : this) {
            values.add(entry.getValue());
        }
        return values;
    }
}
