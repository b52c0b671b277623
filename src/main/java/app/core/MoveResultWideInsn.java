package app.core;

/**
 * move-result-wide (format 11x): the register pair vAA, vAA+1 takes the long or double result of
 * the invoke just before it.
 */
public class MoveResultWideInsn extends ShortOperandInsn {
    public MoveResultWideInsn(int register) {
        super(register);
    }

    @Override
    public final int getOpcode() {
        // The dex opcode 0x0b.
        return 11;
    }

    @Override
    public final String getName() {
        return "MoveResultWide";
    }

    @Override
    public final void emit(ValueStack stack) {
        // The same call as MoveResultInsn; only the opcode it passes in differs.
        stack.addMoveResult(this.opcode);
    }
}
