package app.core;

/** Bytecode template instruction: the bitwise or shift operation op on two values of the given type. */
public class BitInsn extends AbstractInsn2 {
    public final BitOp op;
    public final NumKind type;

    public BitInsn(BitOp op, NumKind type) {
        this.op = op;
        this.type = type;
    }
}
