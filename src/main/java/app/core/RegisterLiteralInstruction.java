package app.core;

/**
 * A register and 8-bit literal instruction (format 22b) whose variant selects the operation:
 * 0 is shl-int/lit8. getName, getOpcode and emit must agree for each variant.
 */
public class RegisterLiteralInstruction extends VarOperandInsn {
    /**
     * Fixed at construction; getName, getOpcode and emit all switch on it.
     */
    public final int variant;

    public RegisterLiteralInstruction(int aa, int bb, int cc, int variant) {
        super(aa, bb, cc);
        this.variant = variant;
    }

    public RegisterLiteralInstruction(int high, InstructionStream stream, int variant) {
        super(high, stream);
        this.variant = variant;
    }

    @Override
    public final String getName() {
        // Any variant but 0 throws here, so a new variant needs a case in all three switches.
        switch (this.variant) {
            case 0:
                return "ShlIntLit8";
            default:
                throw new IllegalStateException("unknown variant " + this.variant);
        }
    }

    @Override
    public final int getOpcode() {
        switch (this.variant) {
            case 0:
                // 224 is 0xe0, the dex opcode of shl-int/lit8.
                return 224;
            default:
                throw new IllegalStateException("unknown variant " + this.variant);
        }
    }

    /** opcode is the register written, operand the register read and arrayIndex the literal. */
    @Override
    public final void emit(ValueStack stack) {
        switch (this.variant) {
            case 0:
                stack.shlLiteral(NumericType.INT, this.opcode, this.operand, this.arrayIndex);
                return;
            default:
                throw new IllegalStateException("unknown variant " + this.variant);
        }
    }
}
