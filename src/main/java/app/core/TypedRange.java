/*
 * A range between a lower and an upper edge with a kind, always reported as bounded and nullable.
 * It serves as its own factory and typed views. Instances are built by pairing the upper edge with
 * the kind into a span, then asking that span what is accessible from the lower edge to the start
 * node's target within the outer graph.
 */
package app.core;

public abstract class TypedRange<T extends Edge> extends RangeBase implements RangeFactory {
    public final Edge lower;

    public final MethodRef2 kind;
    public final Edge upper;

    public TypedRange(Edge lower, Edge upper, MethodRef2 kind) {
        this.lower = lower;
        this.upper = upper;
        this.kind = kind;
    }

    @Override
    public final RangeFactory asFactory() {
        return this;
    }

    @Override
    public final boolean isBounded() {
        return true;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final Edge getLower() {
        return this.lower;
    }

    @Override
    public final TypedRange asTyped() {
        return this;
    }

    @Override
    public final TypedRange asTypedSelf() {
        return this;
    }

    @Override
    public final TypedRangePair makeSpan() {
        // A new pair is built on every call, from upper and kind only.
        return TypedRangePair.of(this.upper, this.kind);
    }

    @Override
    public final SingletonOption createInstance(ChainableNode start, GraphModel outer) {
        // The span needs the upper edge, and the lower edge is passed separately as where access
        // starts.
        return makeSpan().accessibleFrom(this.lower, start.getTarget(), outer);
    }

    @Override
    public final MethodRef2 getKind() {
        return this.kind;
    }

    /**
     * Returns the same kind object as getKind.
     */
    @Override
    public final MethodRef2 getStyle() {
        return this.kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getUpper() {
        // The cast to T is not checked here, so a wrong upper edge fails only where the caller
        // uses it as T.
        return (T) this.upper;
    }

    /** This range as a switch, or null when it is none. */
    public SwitchNode toSwitch() {
        // Null rather than an exception, so callers must check the result.
        return this instanceof SwitchNode ? (SwitchNode) this : null;
    }

    /** This range as the shared node of a merge. */
    public TypedRange toNode() {
        return this;
    }
}
