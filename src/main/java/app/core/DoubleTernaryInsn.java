package app.core;

/** A dex operation on two registers and a third operand (formats 22b, 22s); kind selects op. */
public class DoubleTernaryInsn extends EmittedInstruction {
    public final int dest;
    public final int left;
    public final int right;
    public final int kind;

    public DoubleTernaryInsn(int dest, int left, int right, int kind) {
        this.dest = dest;
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    /** The opcode unit and one more unit of operands. */
    @Override
    public int getLength() {
        // Two 16-bit code units whatever the operands, as formats 22b and 22s both take.
        return 2;
    }
}
