package app.core;

import java.util.List;

/** How assertions are compiled: the entries for particular code, and the entry for the rest. */
public class AssertionConfig {
    public final List<AssertionEntry> entries;
    /**
     * Used for code that no entry in entries covers; the list is kept as given.
     */
    public final AssertionEntry defaultEntry;

    public AssertionConfig(List<AssertionEntry> entries, AssertionEntry defaultEntry) {
        this.entries = entries;
        this.defaultEntry = defaultEntry;
    }
}
