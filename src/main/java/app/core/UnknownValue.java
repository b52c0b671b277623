package app.core;

/**
 * The value of a register that nothing is known about yet; merging it with any value gives that
 * value.
 */
public final class UnknownValue extends ExprNode {
    public static final UnknownValue instance = new UnknownValue();

    private UnknownValue() {
    }

    @Override
    public ExprNode merge(ExprNode other) {
        // Knowing nothing, this side adds nothing; the other value is the result.
        return other;
    }
}
