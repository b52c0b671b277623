package app.core;

/**
 * A key bound to a binding, with the binding's state and the node it resolves to.
 */
public class BindingEntry {
    public final Object key;
    public final Binding4 binding;
    public final BindingState state;
    public final Node3 node;

    /**
     * All four fields are stored as given; none is checked for null.
     */
    public BindingEntry(Object key, Binding4 binding, BindingState state, Node3 node) {
        this.key = key;
        this.binding = binding;
        this.state = state;
        this.node = node;
    }

    public static BindingEntryBuilder builder() {
        return new BindingEntryBuilder();
    }
}
