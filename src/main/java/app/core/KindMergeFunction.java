package app.core;

import java.util.function.BiFunction;

/**
 * The remapping function of a map from call keys to the class types that define them, made for
 * one class (owner) whose methods are put in: kind 1 lets owner's type replace the type a key
 * had already, any other kind keeps the type first put.
 */
public class KindMergeFunction implements BiFunction {
    public final Merger merger;
    public final Edge owner;
    public final int kind;

    public KindMergeFunction(Merger merger, Edge owner, int kind) {
        this.merger = merger;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object existing, Object incoming) {
        // When both sides are the same type there is nothing to choose, whatever the kind.
        if (existing == incoming) {
            return existing;
        }
        // Kind 1 answers owner.key, not incoming. So the owner's type wins even when incoming
        // differs from it.
        return kind == 1 ? owner.key : existing;
    }
}
