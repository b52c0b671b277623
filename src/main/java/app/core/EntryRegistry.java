package app.core;

import java.util.ArrayList;
import java.util.Map;

/** Entries kept per owner key, and the list of the environment that each new entry is registered in. */
public class EntryRegistry {
    /**
     * Both are kept as given, not copied, so the caller's map and list see every change.
     */
    public final Map entries;
    public final ArrayList environment;

    public EntryRegistry(Map entries, ArrayList environment) {
        this.entries = entries;
        this.environment = environment;
    }
}
