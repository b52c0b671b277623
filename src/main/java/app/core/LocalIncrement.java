package app.core;

/** A typed arithmetic instruction; op 1 compares two values of the kind (as lcmp does for long). */
public class LocalIncrement extends AbstractInsn2 {
    public final int op;
    public final NumKind kind;

    /**
     * op and kind are fixed at construction; op 1 means compare.
     */
    public LocalIncrement(int op, NumKind kind) {
        this.op = op;
        this.kind = kind;
    }
}
