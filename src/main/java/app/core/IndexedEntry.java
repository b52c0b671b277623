package app.core;

/**
 * An entry that knows its position in the table that holds it.
 */
public interface IndexedEntry {
    /**
     * The table position, so callers can address the slot directly.
     */
    int getIndex();

    Object getValue();
}
