package app.core;

/** A comparison with its operator and the blocks it leads to (left when it holds, right otherwise). */
public class CompareExpr extends Expression {
    public final CompareOp op;
    public final Block left;
    public final Block right;

    /**
     * Both blocks are stored as passed, without any null checks.
     */
    public CompareExpr(CompareOp op, Block left, Block right) {
        this.op = op;
        this.left = left;
        this.right = right;
    }

    @Override
    public CompareExpr asBinary() {
        return this;
    }

    public Block leftBlock() {
        return left;
    }

    public Block rightBlock() {
        return right;
    }
}
