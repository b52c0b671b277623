package app.core;

import java.util.ArrayList;
import java.util.List;

/** The bindings of a descriptor, in the order they were added. */
public class Bindings {
    public final List items = new ArrayList();

    public Iterable iterable() {
        return items;
    }

    /** The one type each binding names, when every binding names one; null when any is a pattern. */
    public java.util.List<AccessKind> kinds() {
        java.util.List<AccessKind> kinds = new ArrayList<>(items.size());
        for (Object item : items) {
            AccessKind kind = item instanceof ScopeRef ? ((ScopeRef) item).first() : null;
            if (kind == null) {
                return null;
            }
            kinds.add(kind);
        }
        return kinds;
    }
}
