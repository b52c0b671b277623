package app.core;

/**
 * A rule about a type slot: what it resolves to, whether values fit it, and how it is written.
 */
public abstract class TypeRule {
    /**
     * Each subclass answers all three for one slot; resolve works under the given substitution.
     */
    public abstract AccessKind resolve(Rewriter substitution);

    public abstract boolean check(ValueConsumer consumer, Context4 context);

    public abstract void apply(TypeSink sink);
}
