package app.core;

/** ASM API versions and the stack instructions. */
public final class Opcodes {
    public static final int ASM4 = 4 << 16;
    public static final int ASM5 = 5 << 16;
    public static final int ASM6 = 6 << 16;
    public static final int ASM7 = 7 << 16;
    public static final int ASM8 = 8 << 16;
    public static final int ASM9 = 9 << 16;
    public static final int ASM10_EXPERIMENTAL = 1 << 24 | 10 << 16;

    /** The stack instructions, as StackOp gives them. */
    public static final StackOp Pop = StackOp.Pop;
    public static final StackOp Dup = StackOp.Dup;
    public static final StackOp DupX1 = StackOp.DupX1;
    public static final StackOp Swap = StackOp.Swap;

    private Opcodes() {
    }
}
