package app.core;

/** An entry to sort: by key, then by value, then by detail. */
public class SortEntry {
    public final EntryKey key;
    public final Object value;
    public final EntryDetail detail;

    /**
     * The three parts are stored as given; this class does no ordering itself.
     */
    public SortEntry(EntryKey key, Object value, EntryDetail detail) {
        this.key = key;
        this.value = value;
        this.detail = detail;
    }
}
