package app.core;

/** A three-register int operation: dest = left op right; kind selects op. */
public class IntTernaryInsn extends EmittedInstruction {
    public final int dest;
    public final int left;
    public final int right;
    public final int kind;

    /**
     * Registers are kept as given; format 23x gives each one byte, so 0 to 255.
     */
    public IntTernaryInsn(int dest, int left, int right, int kind) {
        this.dest = dest;
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    /** Format 23x: the opcode unit and one unit of registers. */
    @Override
    public int getLength() {
        return 2;
    }
}
