package app.core;

/**
 * Collects the parts of a {@link BindingEntry}; build() makes the entry from them.
 */
public class BindingEntryBuilder {
    public Symbol key;
    public Binding4 binding;
    public BindingState state;
    public Node3 node;

    public BindingEntry build() {
        // Parts left unset go into the entry as null.
        return new BindingEntry(key, binding, state, node);
    }
}
