package app.core;

/**
 * An instruction with a literal operand: either a destination operand, or destination and source
 * registers.
 */
public abstract class BinaryLiteralInstruction {
    public final int opcode;
    public final Operand dest;
    public final int destRegister;
    public final int sourceRegister;

    public BinaryLiteralInstruction(int opcode, Operand dest) {
        this.opcode = opcode;
        this.dest = dest;
        this.destRegister = -1;
        this.sourceRegister = -1;
    }

    public BinaryLiteralInstruction(int opcode, int destRegister, int sourceRegister) {
        this.opcode = opcode;
        this.dest = null;
        this.destRegister = destRegister;
        this.sourceRegister = sourceRegister;
    }

    public abstract boolean isWideLiteral();

    public abstract String getOpName();

    public abstract int getOpcode();

    public abstract void emit(ValueStack output);
}
