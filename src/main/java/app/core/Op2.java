package app.core;

/** An op put in place of a merged field access; it keeps the source position of the op it replaces. */
public class Op2 extends Expr {
    /**
     * Public and mutable; holds the replaced op's position once set.
     */
    public LineInfo lineInfo;
}
