/*
 * Defines one instruction kind with a fixed name and opcode; emitting it asks the ValueStack for
 * an INT literal operation on the two registers and the literal held by Lit16Instruction.
 */
package app.core;

public final class AndIntLit16Instruction extends Lit16Instruction {
    public AndIntLit16Instruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public AndIntLit16Instruction(int i, InstructionStream writer) {
        super(i, writer);
    }

    @Override
    public final String getName() {
        return "AndIntLit16";
    }

    @Override
    public final int getOpcode() {
        return 213;
    }

    @Override
    public final void emit(ValueStack stack) {
        stack.emitLiteralOp(NumericKind.INT, registerA, registerB, literal);
    }
}
