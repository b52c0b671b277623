package app.core;

/**
 * One visit over an expression of a method's code, with the iterator and scope it is given.
 */
public interface OperandVisitor {
    void accept(Context4 context, Operands operands, InstructionIterator ownerRef, Expr expr, ActionScope actionScope);

    /** True when visiting stops after this visitor. */
    boolean isTerminal();
}
