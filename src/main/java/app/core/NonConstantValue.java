package app.core;

/** What evaluation gives for a value that is not a constant. */
public class NonConstantValue extends ValueInfo {
    public static final NonConstantValue INSTANCE = new NonConstantValue();

    /** Nothing is more than not constant: merging keeps this. */
    @Override
    public ExprNode merge(ExprNode other) {
        // Ignores other, so merging with any value gives this instance.
        return this;
    }
}
