package app.core;

/** A value on the simulated stack: the register that holds it and its dex type, where known. */
public class IntConst {
    public final int register;
    public final AccessKind kind;

    public IntConst(int register, AccessKind kind) {
        this.register = register;
        this.kind = kind;
    }
}
