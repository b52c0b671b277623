package app.core;

/**
 * An arithmetic instruction on the two values of its numeric type on top of the stack; opcode
 * numbers the operation as the templates do.
 */
public class TypedInsn extends AbstractInsn2 {
    public final int opcode;
    public final NumKind type;

    /**
     * Neither opcode nor type is range-checked here; any int is accepted.
     */
    public TypedInsn(int opcode, NumKind type) {
        this.opcode = opcode;
        this.type = type;
    }
}
