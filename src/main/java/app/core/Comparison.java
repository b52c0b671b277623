package app.core;

/** Bytecode template branch: jumps to target when the comparison of the given kind holds. */
public class Comparison extends AbstractInsn2 {
    public final CompareOp op;
    public final FrameKind type;
    public final ClassContext target;

    /**
     * All three fields are stored as passed and cannot change after construction.
     */
    public Comparison(CompareOp op, FrameKind type, ClassContext target) {
        this.op = op;
        this.type = type;
        this.target = target;
    }
}
