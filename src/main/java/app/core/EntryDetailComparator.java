package app.core;

/** Orders entry details, the last tie-breaker of sorted entries. */
public interface EntryDetailComparator {
    /**
     * EntryDetail has no fields, so any ordering is decided here.
     */
    int compare(EntryDetail first, EntryDetail second);
}
