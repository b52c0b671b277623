package app.core;

/** A compound or postfix assignment as written: the member it goes through, its form and its operator. */
public class CompoundOp {
    public final Object target;
    public final boolean postfix;
    public final Operator operator;

    /**
     * All three fields are final, so an instance never changes after construction.
     */
    public CompoundOp(Object target, boolean postfix, Operator operator) {
        this.target = target;
        this.postfix = postfix;
        this.operator = operator;
    }
}
