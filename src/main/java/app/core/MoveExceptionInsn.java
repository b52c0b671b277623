package app.core;

/**
 * move-exception (format 11x): the dex instruction that puts the caught exception into register
 * vAA at the start of a handler.
 */
public class MoveExceptionInsn extends ShortOperandInsn {
    public MoveExceptionInsn(int register) {
        super(register);
    }

    @Override
    public final int getOpcode() {
        // The dex opcode 0x0d.
        return 13;
    }

    @Override
    public final String getName() {
        return "MoveException";
    }
}
