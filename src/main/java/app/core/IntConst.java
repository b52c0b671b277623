package app.core;

/** A value on the simulated stack: the register that holds it and its dex type, where known. */
public class IntConst extends Slot {
    public final AccessKind kind;

    /**
     * Records no definition; the three-argument form is given null for it.
     */
    public IntConst(int register, AccessKind kind) {
        this(register, kind, null);
    }

    public IntConst(int register, AccessKind kind, Definition definition) {
        super(register, definition);
        this.kind = kind;
    }
}
