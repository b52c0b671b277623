package app.core;

/**
 * The shared empty table, for tables that have no entries yet.
 */
public final class TableEntries {
    /**
     * The array has zero length, so sharing it cannot carry writes from one table to another.
     */
    public static final TableEntry[] entries = new TableEntry[0];

    private TableEntries() {
    }
}
