package app.core;

/** Emits the branches of a field access: the typed binding they are for and the edge their results are cached on. */
public class BranchEmitter {
    public final TypedBinding binding;
    public final Edge cache;

    public BranchEmitter(TypedBinding binding, Edge cache) {
        this.binding = binding;
        this.cache = cache;
    }

    public Edge getCache() {
        return cache;
    }
}
