package app.core;

/** A call that is to be inlined: the member it inlines and the binding of its receiver. */
public class ScopedEntry {
    public final ScopedBinding binding;
    public final Node3 node;
    /** The key the entry is bound under in its resolver's map; null when not bound by key. */
    public final Object key;

    /**
     * Without a key the entry is not bound by key, and key stays null.
     */
    public ScopedEntry(ScopedBinding binding, Node3 node) {
        this(null, binding, node);
    }

    /**
     * The key is stored as given and is not checked against any map.
     */
    public ScopedEntry(Object key, ScopedBinding binding, Node3 node) {
        this.key = key;
        this.binding = binding;
        this.node = node;
    }
}
