package app.core;

/** A checked cast of its single input to type; output is the cast value. */
public class CastExpr extends Expr {
    public final AccessKind type;

    public CastExpr(AccessKind type, StackValue source, StepRef output) {
        this.type = type;
        // The source must be input 0, since source() reads that index.
        inputs.add(source);
        this.output = output;
    }

    /** The value being cast. */
    public StackValue source() {
        return (StackValue) inputs.get(0);
    }

    /** The value being cast, as the checks read it. */
    public StackValue object() {
        // The same value as source(), under the name the checks use.
        return source();
    }

    @Override
    public boolean isCast() {
        return true;
    }

    @Override
    public CastExpr asCast() {
        return this;
    }
}
