package app.core;

/** A closure: { parameters -> code }. Null parameters mean none were written. */
public class ClosureExpression extends Expression {
    public final Parameter[] parameters;
    public final Statement code;

    public ClosureExpression(Parameter[] parameters, Statement code) {
        // Unlike ClosureExpr, null is kept here, not replaced by an empty array.
        this.parameters = parameters;
        this.code = code;
    }
}
