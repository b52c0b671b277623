package app.core;

/** The stack operations under the names that the instruction builders use; see StackOp. */
public final class StackOpcode {
    /**
     * The same constant as StackOp.Dup, so comparisons by identity hold.
     */
    public static final StackOp Dup = StackOp.Dup;
}
