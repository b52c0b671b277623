package app.core;

/** An entry that another one wraps; it is ordered by its key. */
public class WrappedEntry {
    /**
     * The only field WrappedComparator reads when ordering entries.
     */
    public final EntryKey key;

    public WrappedEntry(EntryKey key) {
        this.key = key;
    }
}
