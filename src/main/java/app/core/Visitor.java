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

    /** A binding met for a call within a scope of the registry; walks that take no bindings ignore it. */
    default void visit(ConfigRegistry registry, Scope scope, AccessCall call, Binding binding) {
    }

    /** A method that visited code names; walks that index a file's items take it with its holder and prototype. */
    default void visitMethod(AccessCall method) {
    }
}
