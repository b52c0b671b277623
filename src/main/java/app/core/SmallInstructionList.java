package app.core;

/** A short instruction list kept as the two arrays it was joined from, without copying them. */
public class SmallInstructionList implements InstructionList {
    /**
     * Both arrays are kept by reference, so later writes to either array show through this list.
     */
    public final SequenceEntry[] first;
    public final SequenceEntry[] second;

    public SmallInstructionList(SequenceEntry[] first, SequenceEntry[] second) {
        this.first = first;
        this.second = second;
    }
}
