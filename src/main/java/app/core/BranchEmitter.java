package app.core;

import java.util.Collection;

/** Emits the branches of a field access: the typed binding they are for and the edge their results are cached on. */
public class BranchEmitter {
    /**
     * build() makes a new TypedBinding, so changing it leaves the source Binding as it was.
     */
    public final TypedBinding binding;
    public final Edge cache;

    public BranchEmitter(TypedBinding binding, Edge cache) {
        this.binding = binding;
        this.cache = cache;
    }

    public Edge getCache() {
        return cache;
    }

    /** A branch for binding over the given nodes, cached on the binding's holder. */
    public static BranchEmitter build(Collection nodes, Binding binding) {
        // Only definition, type, argument and holder are carried over; the nodes become the
        // descriptor.
        TypedBinding typed = new TypedBinding();
        typed.definition = binding.definition;
        typed.type = binding.type;
        typed.argument = binding.argument;
        typed.holder = binding.holder;
        // The collection itself is stored, so later changes to it show through the descriptor.
        typed.descriptor = nodes;
        // The cache edge is the same holder object the typed binding holds.
        return new BranchEmitter(typed, binding.holder);
    }
}
