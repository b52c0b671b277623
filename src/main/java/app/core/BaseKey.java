package app.core;

/**
 * A key with a flags word, optionally read from code: then it keeps the code unit offset it
 * starts at (else -1).
 */
public abstract class BaseKey extends CompareTarget {
    public final int offset;
    public final int flags;

    public BaseKey(int flags) {
        this.offset = -1;
        this.flags = flags;
    }

    public BaseKey(InstructionStream stream, int flags) {
        // The stream must be at the key's first code unit, since its offset is read here.
        this.offset = stream.getOffset();
        this.flags = flags;
    }

    public abstract void accept(HashingVisitor visitor);

    public abstract int compareKeys(CompareTarget other, Operand2 comparator);
}
