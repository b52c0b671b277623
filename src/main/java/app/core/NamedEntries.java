package app.core;

import java.util.function.Function;

public final class NamedEntries {
    /** Creates the entry for an internal name on first lookup. */
    public static final Function<String, NamedEntry> LOADER = name -> new NamedEntry(0, name);

    private NamedEntries() {
    }
}
