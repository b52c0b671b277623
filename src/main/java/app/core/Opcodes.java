package app.core;

/** ASM API versions and the stack instructions. */
public final class Opcodes {
    /**
     * The version sits in bits 16 and up, so ASM5 is 0x50000; later versions compare greater.
     */
    public static final int ASM4 = 4 << 16;
    public static final int ASM5 = 5 << 16;
    public static final int ASM6 = 6 << 16;
    public static final int ASM7 = 7 << 16;
    public static final int ASM8 = 8 << 16;
    public static final int ASM9 = 9 << 16;
    /**
     * Bit 24 marks the experimental API; version 10 stays in the usual bits, giving 0x10A0000.
     */
    public static final int ASM10_EXPERIMENTAL = 1 << 24 | 10 << 16;

    /** Instructions that only rearrange the operand stack, with their JVM opcodes. */
    public enum StackOp {
        POP(87),
        POP2(88),
        DUP(89),
        DUP_X1(90),
        DUP_X2(91),
        DUP2(92),
        DUP2_X1(93),
        DUP2_X2(94),
        SWAP(95);

        public final int opcode;

        StackOp(int opcode) {
            this.opcode = opcode;
        }
    }

    public static final StackOp Pop = StackOp.POP;
    public static final StackOp Dup = StackOp.DUP;
    public static final StackOp DupX1 = StackOp.DUP_X1;
    public static final StackOp Swap = StackOp.SWAP;

    private Opcodes() {
    }
}
