package app.core;

/** The entries of two sequences taken as one pair: the first's, then the second's. */
public class PairInstruction implements InstructionFactory {
    public final SequenceEntry[] first;
    public final SequenceEntry[] second;
    public final int kind;

    public PairInstruction(SequenceEntry[] first, SequenceEntry[] second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
