package app.core;

/** A case of a switch: the expression it matches and the code it runs. */
public class CaseStatement extends Statement {
    /**
     * Both fields are mutable and may be replaced after construction.
     */
    public Statement expression;
    public Statement code;

    public CaseStatement(Statement expression, Statement code) {
        this.expression = expression;
        this.code = code;
    }
}
