package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entry groups by name, in the order they were attached. */
public class NamedGroups {
    public final Map<String, EntryGroup> groups = new LinkedHashMap<>();

    /** Attaches group under name; a later group of the same name replaces the earlier one. */
    public void attach(EntryGroup group, String name) {
        // A replaced name keeps its first place in the iteration order, as LinkedHashMap does.
        groups.put(name, group);
    }

    public EntryGroup get(String name) {
        // Null when no group was attached under name.
        return groups.get(name);
    }
}
