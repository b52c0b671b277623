package app.core;

import java.util.Comparator;

/** The order of keyed entries: by key, whether the key is direct, wrapped or resolved. */
public class EntryOrdering {
    public static final Comparator COMPARATOR = new ComparatorKind(1);
}
