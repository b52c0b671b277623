package app.core;

/**
 * An instruction that evaluates an operation; a value made in its place takes the type and the
 * local variable of its out value.
 */
public abstract class EvalOp extends Expr implements ScopeTarget {
    @Override
    public TypeResult open() {
        // No out value means no type: null is returned, not a default.
        return output == null ? null : output.factory;
    }

    @Override
    public Sink close() {
        Object local = output instanceof StackValue ? ((StackValue) output).local : null;
        // Falls back to Sink.DEFAULT when the out value is not a StackValue or its local is not a
        // Sink, so it never returns null.
        return local instanceof Sink ? (Sink) local : Sink.DEFAULT;
    }
}
