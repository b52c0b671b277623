package app.core;

/** An entry that a collector gathered: its key with the items gathered under it. */
public class CollectedEntry extends ListEntry {
    public CollectedEntry(Object key) {
        // Adds nothing to ListEntry, and the key is passed straight up.
        super(key);
    }
}
