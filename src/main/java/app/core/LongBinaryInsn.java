package app.core;

/** A two-register long operation (the 2addr form): dest = dest op source; kind selects op. */
public class LongBinaryInsn extends EmittedInstruction {
    /**
     * dest is read as an operand and also receives the result.
     */
    public final int dest;
    public final int source;
    public final int kind;

    public LongBinaryInsn(int dest, int source, int kind) {
        this.dest = dest;
        this.source = source;
        this.kind = kind;
    }

    /** The 2addr form takes one code unit. */
    @Override
    public int getLength() {
        return 1;
    }
}
