package app.core;

/**
 * The value of an expression that has not been reached: merging it with another gives the other.
 */
public final class ExprEmpty extends ExprNode {
    /**
     * The single empty value; the private constructor makes sure no other exists.
     */
    public static final ExprEmpty INSTANCE = new ExprEmpty();

    private ExprEmpty() {
    }

    @Override
    public ExprNode merge(ExprNode other) {
        // The empty value has no effect on a merge, so any merge with it gives back the other
        // value.
        return other;
    }
}
