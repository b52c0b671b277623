package app.core;

/** Bytecode template instruction pushing a number constant of the given kind. */
public class ConstNumberInsn extends AbstractInsn2 {
    public final long value;
    public final FrameKind type;

    public ConstNumberInsn(long value, FrameKind type) {
        this.value = value;
        this.type = type;
    }
}
