package app.core;

/**
 * move-result (format 11x): register vAA takes the single-width primitive result of the invoke
 * just before it.
 */
public class MoveResultInsn extends ShortOperandInsn {
    public MoveResultInsn(int register) {
        super(register);
    }

    @Override
    public final int getOpcode() {
        // The dex opcode 0x0a.
        return 10;
    }

    @Override
    public final String getName() {
        return "MoveResult";
    }

    @Override
    public final void emit(ValueStack stack) {
        // Uses the stored opcode field, not getOpcode().
        stack.addMoveResult(this.opcode);
    }
}
