package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** A list of items that keeps the names of the items it has handed out. */
public class ItemListBase {
    /**
     * Keeps insertion order and stores a repeated name only once.
     */
    public final Set<String> names = new LinkedHashSet<>();
}
