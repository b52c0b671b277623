package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What a tree writer collected: named entries in order, indexed entries by index (made on first
 * use), and tags (likewise).
 */
public class TreeOptions {
    public final List<NullableHack> namedEntries = new ArrayList<>();
    /**
     * Null until first use, so whoever adds the first indexed entry must create the map.
     */
    public Map<Integer, List<NullableHack>> indexedEntries;
    /**
     * Also null until the first tag is added.
     */
    public List<String> tags;

    /**
     * Always appends, so a repeated name gives a second entry rather than replacing the first.
     */
    public NullableHack addNamed(String name) {
        NullableHack entry = new NullableHack(name);
        namedEntries.add(entry);
        return entry;
    }
}
