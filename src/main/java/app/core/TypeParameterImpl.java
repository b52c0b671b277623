package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes one type parameter of a declaration: its upper bounds as they are visited, then on
 * visitEnd the finished parameter goes to the callback.
 */
public class TypeParameterImpl extends NodeChain {
    public final int flags;
    public final int id;
    public final Transformer5 callback;
    public final ArgumentName variance;
    public final NameMapper context;
    public final String name;
    public final List<TypeBuilder3.Type> upperBounds = new ArrayList<>();

    public TypeParameterImpl(int flags, int id, Transformer5 callback, ArgumentName variance, NameMapper context, String name) {
        this.flags = flags;
        this.id = id;
        this.callback = callback;
        this.variance = variance;
        this.context = context;
        this.name = name;
    }

    @Override
    public Holder2 visitUpperBound(int flags) {
        // Each bound is added once its builder finishes, so the list follows the order in which
        // bounds complete.
        return new TypeArgumentBuilder(context, flags, bound -> upperBounds.add(bound.build()));
    }

    /** No extension writes parts of a type parameter here. */
    @Override
    public ChainResult find(LookupKey lookupKey) {
        return null;
    }

    @Override
    public void visitEnd() {
        // The parameter keeps this very list rather than a copy, so visitEnd must come after every
        // upper bound is visited.
        callback.invoke(new TypeParameterProto(id, flags, name, variance, upperBounds));
    }
}
