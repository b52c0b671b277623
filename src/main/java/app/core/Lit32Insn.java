package app.core;

/** An int operation with a 32-bit literal operand: dest = source op literal; kind selects op. */
public class Lit32Insn extends Insn {
    public final int dest;
    public final int source;
    /**
     * A full 32 bits, so any int literal fits without truncation.
     */
    public final int literal;
    public final int kind;

    public Lit32Insn(int dest, int source, int literal, int kind) {
        this.dest = dest;
        this.source = source;
        this.literal = literal;
        this.kind = kind;
    }
}
