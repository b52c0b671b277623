package app.core;

/** The stack instructions under the names that the invoke templates use. */
public final class InsnOpcode {
    public static final StackOp Dup = StackOp.Dup;
    public static final StackOp Pop = StackOp.Pop;
}
