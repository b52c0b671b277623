package app.core;

/** A catch clause: the exception parameter and the code it runs. */
public class CatchStatement extends Statement {
    /**
     * Both fields are mutable and may be replaced after construction.
     */
    public Parameter variable;
    public Statement code;

    public CatchStatement(Parameter variable, Statement code) {
        this.variable = variable;
        this.code = code;
    }
}
