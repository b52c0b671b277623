package app.core;

/** Writes the unary operators (minus, plus, bitwise negation, not) of the code being emitted. */
public class UnaryExpressionHelper {
    /**
     * Final, so one helper always writes through the same context.
     */
    public final EmitContext context;

    public UnaryExpressionHelper(EmitContext context) {
        this.context = context;
    }
}
