package app.core;

/** A conditional branch; condition is what it tests. */
public class BranchOp {
    public final Object condition;

    public BranchOp(Object condition) {
        this.condition = condition;
    }
}
