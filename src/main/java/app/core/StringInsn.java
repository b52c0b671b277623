package app.core;

/** Bytecode template instruction loading an interned string constant. */
public class StringInsn extends AbstractInsn2 {
    public final AccessModeHandle string;
    public final int kind;

    public StringInsn(AccessModeHandle string, int kind) {
        this.string = string;
        this.kind = kind;
    }
}
