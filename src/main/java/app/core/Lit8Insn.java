package app.core;

/** An int operation with an 8-bit literal operand, from source into dest; kind selects op. */
public class Lit8Insn extends Insn {
    public final int dest;
    public final int source;
    public final int kind;

    public Lit8Insn(int dest, int source, int kind) {
        this.dest = dest;
        this.source = source;
        this.kind = kind;
    }
}
