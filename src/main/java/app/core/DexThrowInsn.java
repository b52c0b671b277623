package app.core;

/** throw vAA (format 11x): throws the exception held in register AA. */
public class DexThrowInsn extends ShortOperandInsn {
    public DexThrowInsn(int register) {
        super(register);
    }

    @Override
    public int getOpcode() {
        // 0x27 is the dex opcode of throw.
        return 0x27;
    }

    @Override
    public String getName() {
        return "Throw";
    }

    @Override
    public boolean isWide() {
        return true;
    }
}
