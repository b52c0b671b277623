package app.core;

/** Creates the entry for an index and name. */
public interface EntryFactory {
    /**
     * Called with both index and name; the factory decides how each is used.
     */
    Annotatable createEntry(int index, String name);
}
