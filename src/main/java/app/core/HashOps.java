package app.core;

/** Lookups and removals on a Table by the value side of its entries. */
public class HashOps {
    /** The entry whose value equals value, or null; valueHash is ArrayIterators.hash(value). */
    public static HashNode find(Table table, Object value, int valueHash) {
        // A valueHash that differs from ArrayIterators.hash(value) may miss the entry and return
        // null.
        return Table.find(table, value, valueHash);
    }

    /** Takes the entry out of the table. */
    public static void remove(Table table, HashNode node) {
        Table.unlink(table, node);
    }
}
