package app.core;

/** Bytecode template instruction loading a pooled string constant. */
public class ConstantLoad extends AbstractInsn2 {
    public final MethodRef2 string;
    public final int kind;

    /**
     * Both fields are stored as given; kind is not checked here.
     */
    public ConstantLoad(MethodRef2 string, int kind) {
        this.string = string;
        this.kind = kind;
    }
}
