package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Rewrites a graph onto new types. A type copied during the rewrite is recorded, and remap gives
 * that copy; any other type is looked up in the replacements.
 */
public abstract class Cloner {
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
        return copy != null ? copy : lookupReplacement(type);
    }

    public void recordMapping(AccessKind original, AccessKind copy) {
        copies.put(original, copy);
    }
}
