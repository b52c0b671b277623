package app.core;

/** A literal of some value kind. */
public abstract class LiteralBase<T> {
    public final T value;
    public final Object origin;

    public LiteralBase(T value, Object origin) {
        this.value = value;
        this.origin = origin;
    }

    public abstract LiteralBase<T> self();

    public abstract LiteralKind typeKind();

    public abstract TypeDescriptor typeOf(TypeEnvironment environment);

    /** Compares with another literal of the same kind, as a comparator would. */
    public abstract int sameLiteral(LiteralBase<T> other, Operand2 comparator);

    public abstract void collectRefs(ActionContext context, RefCollector collector);

    public abstract void emitLiteral(Visitor visitor);

    public abstract void finish();
}
