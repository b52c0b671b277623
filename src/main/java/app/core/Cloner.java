package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Rewrites a graph onto new types. A type copied during the rewrite is recorded, and remap gives
 * that copy; any other type is looked up in the replacements.
 */
public abstract class Cloner {
    /**
     * Keyed by identity: two equal but distinct types are looked up, and copied, apart.
     */
    public final Map<AccessKind, AccessKind> copies = new IdentityHashMap<>();
    /** The program being rewritten. */
    public final Context4 context;
    /** What the cloner has produced so far, the latest on top, and the options it merges with. */
    public final java.util.Deque output = new java.util.ArrayDeque();
    public Object options;

    public Cloner(Context4 context) {
        this.context = context;
    }

    public abstract AccessKind lookupReplacement(AccessKind type);

    public abstract void addTypeEdge(AccessKind from, AccessKind to);

    public abstract void addEdge(FieldNode2 from, FieldNode2 to);

    public abstract void addValueEdge(Symbol from, Symbol to);

    public AccessKind remap(AccessKind type) {
        AccessKind copy = copies.get(type);
        // A recorded copy wins; lookupReplacement is asked only for types not copied.
        return copy != null ? copy : lookupReplacement(type);
    }

    /** The bounds for the copy: they name no type to remap, so the copy keeps the same bounds. */
    public Bounds remapBounds(Bounds bounds) {
        return bounds;
    }

    /** The items with every type among them remapped; the same list when none changed. */
    public java.util.List remapItems(java.util.List items) {
        // A null list stays null.
        if (items == null) {
            return null;
        }
        // Built even when nothing changes; the original list is returned then, so an identical
        // result means no change.
        java.util.List copy = new java.util.ArrayList(items.size());
        boolean changed = false;
        for (Object item : items) {
            // Only AccessKind items are remapped; every other item is kept as it is.
            Object mapped = item instanceof AccessKind ? remap((AccessKind) item) : item;
            changed |= mapped != item;
            copy.add(mapped);
        }
        return changed ? copy : items;
    }

    /** The entries of one table of the copy, in order; an entry names no type of its own to remap. */
    public Entry[] remapEntries(EntryKind kind, java.util.List<Entry> entries) {
        // An empty list gives the shared EMPTY_ARRAY, not a new array; kind is not used.
        return entries.isEmpty() ? Entry.EMPTY_ARRAY : entries.toArray(new Entry[0]);
    }

    /** The types that are gone after the fix: an attribute that names one is dropped. */
    public final FilterHolder filter = new FilterHolder();

    /** The qualifier with the types it names remapped; the same qualifier when none changed. */
    public Qualifier rewriteQualifier(Qualifier qualifier) {
        Object rawType = qualifier.rawType instanceof AccessKind ? remap((AccessKind) qualifier.rawType) : qualifier.rawType;
        Object type = qualifier.type instanceof AccessKind ? remap((AccessKind) qualifier.type) : qualifier.type;
        // Recurses along the resolved chain; a null resolved ends it.
        Qualifier resolved = qualifier.resolved != null ? rewriteQualifier(qualifier.resolved) : null;
        // Identity tests: when all three are unchanged the original is returned and nothing is
        // allocated.
        if (rawType == qualifier.rawType && type == qualifier.type && resolved == qualifier.resolved) {
            return qualifier;
        }
        // explicit is carried over unchanged.
        Qualifier copy = new Qualifier(qualifier.explicit, rawType);
        copy.type = type;
        copy.resolved = resolved;
        return copy;
    }

    public void recordMapping(AccessKind original, AccessKind copy) {
        // A later call for the same original replaces the earlier copy.
        copies.put(original, copy);
    }
}
