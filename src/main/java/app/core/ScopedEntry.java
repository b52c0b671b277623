package app.core;

/** A call that is to be inlined: the member it inlines and the binding of its receiver. */
public class ScopedEntry {
    public final ScopedBinding binding;
    public final Node3 node;

    public ScopedEntry(ScopedBinding binding, Node3 node) {
        this.binding = binding;
        this.node = node;
    }
}
