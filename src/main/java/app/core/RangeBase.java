package app.core;

/** A range of edges of one kind, from a lower edge to an upper one. */
public abstract class RangeBase {
    public abstract RangeFactory asFactory();

    /**
     * Each subclass answers isBounded and isNullable for itself; there are no defaults.
     */
    public abstract boolean isBounded();

    public abstract boolean isNullable();

    public abstract Edge getLower();

    public abstract Edge getUpper();

    public abstract TypedRange asTyped();

    public abstract TypedRange asTypedSelf();

    /** The resolved member with its holder. */
    public abstract TypedRangePair makeSpan();

    public abstract SingletonOption createInstance(ChainableNode start, GraphModel outer);

    public abstract MethodRef2 getKind();

    /** The member the range resolved to. */
    public abstract MethodRef2 getStyle();
}
