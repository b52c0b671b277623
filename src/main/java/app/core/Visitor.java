package app.core;

/**
 * Receives what a walk over code, values or files meets; each kind of walk calls its own methods.
 */
public interface Visitor {
    /** A register that the visited code reads or writes. */
    default void visitRegister(int register) {
    }

    /** A node handed over by an action; walks that take no nodes ignore it. */
    default void visit(Node node) {
    }
}
