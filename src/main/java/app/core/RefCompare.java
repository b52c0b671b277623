package app.core;

/** A {@link Comparison} branch, as the templates that compare references name it. */
public class RefCompare extends Comparison {
    public RefCompare(CompareOp op, FrameKind type, ClassContext target) {
        // Adds nothing to Comparison; the arguments pass straight through.
        super(op, type, target);
    }
}
