package app.core;

/** Finds the entry with the given index and name. */
public interface EntryLookup {
    /**
     * Whether a missing entry gives null or throws is left to the implementation.
     */
    SpanEntry lookup(int index, String name);
}
