package app.core;

/**
 * A throw statement; control does not go past it.
 */
public class ThrowStatement extends Statement {
    public final PositionedVisitor expression;

    public ThrowStatement(PositionedVisitor expression) {
        this.expression = expression;
    }
}
