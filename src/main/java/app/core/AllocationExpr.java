package app.core;

/**
 * An instruction that allocates an object. Such an instruction has side effects only when the
 * allocation can be observed (isObservable), e.g. through a class initializer it triggers.
 */
public abstract class AllocationExpr extends Expr {
    /**
     * Made with no output step; the other constructor passes one on to Expr.
     */
    public AllocationExpr() {
        super();
    }

    public AllocationExpr(StepRef output) {
        super(output);
    }
}
