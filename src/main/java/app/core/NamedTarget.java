package app.core;

import java.util.ArrayList;
import java.util.List;

/** A target known by name, with its index entries. */
public class NamedTarget {
    public final List<IndexEntry> entries = new ArrayList<>();
    public String name;

    /** The target as its name. */
    public Named describe() {
        // A new Named on each call, holding the name as it is at that moment.
        return new Named(name);
    }
}
