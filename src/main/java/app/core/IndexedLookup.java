package app.core;

/** Gives the declaration at an index of a table. */
public interface IndexedLookup {
    /**
     * Looks up by position in the table, one declaration per index.
     */
    Declaration get(int index);
}
