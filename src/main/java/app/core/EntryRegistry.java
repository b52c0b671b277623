package app.core;

import java.util.Map;

/** Entries kept per owner key, with the environment they were made in. */
public class EntryRegistry {
    public final Map entries;
    public final Object environment;

    public EntryRegistry(Map entries, Object environment) {
        this.entries = entries;
        this.environment = environment;
    }
}
