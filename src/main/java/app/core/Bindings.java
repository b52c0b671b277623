package app.core;

import java.util.ArrayList;
import java.util.List;

/** The bindings of a descriptor, in the order they were added. */
public class Bindings {
    public final List items = new ArrayList();

    /**
     * Writes the pending bindings out at the cursor: each one the list doesn't hold yet is inserted
     * before the cursor's position, in order; then nothing is pending.
     */
    public void flush(List list, java.util.ListIterator iterator) {
        for (Object item : items) {
            // Skips items the list already holds, including ones inserted earlier in this loop, so
            // a duplicate goes in once.
            if (!list.contains(item)) {
                // Each add lands after the previous one, so the items keep their order.
                iterator.add(item);
            }
        }
        // Cleared even when nothing was inserted.
        items.clear();
    }

    public Iterable iterable() {
        return items;
    }

    /** The one type each binding names, when every binding names one; null when any is a pattern. */
    public java.util.List<AccessKind> kinds() {
        // An empty binding list gives an empty list, not null.
        java.util.List<AccessKind> kinds = new ArrayList<>(items.size());
        for (Object item : items) {
            AccessKind kind = item instanceof ScopeRef ? ((ScopeRef) item).first() : null;
            // A single item that is not a ScopeRef, or that names no type, makes the whole result
            // null.
            if (kind == null) {
                return null;
            }
            kinds.add(kind);
        }
        return kinds;
    }
}
