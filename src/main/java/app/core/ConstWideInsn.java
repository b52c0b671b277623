package app.core;

/** const-wide: loads a 64-bit literal into a register pair. */
public class ConstWideInsn extends Instruction {
    /**
     * Only the first register is stored; const-wide writes it and register + 1 as a pair.
     */
    public final int register;
    public final long value;

    public ConstWideInsn(int register, long value) {
        // 0x18 is the dex const-wide opcode; no access-mode handle applies.
        super(0x18, (AccessModeHandle) null);
        this.register = register;
        this.value = value;
    }
}
