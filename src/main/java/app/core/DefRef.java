package app.core;

/** A return of the value of an expression. */
public class DefRef extends ReturnStatement {
    public final Options3 expression;

    /**
     * The return keeps only its expression and stores nothing else.
     */
    public DefRef(Options3 expression) {
        this.expression = expression;
    }
}
