package app.core;

/** Bytecode template instruction converting a number from one kind to another. */
public class ConvertNumInsn extends AbstractInsn2 {
    public final NumKind from;
    public final NumKind to;

    public ConvertNumInsn(NumKind from, NumKind to) {
        this.from = from;
        this.to = to;
    }
}
