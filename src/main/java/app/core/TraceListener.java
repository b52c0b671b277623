package app.core;

/**
 * An analysis that runs alongside the tracing of the program: it is told of each type use and
 * direct call the traced code makes. Each use is ignored unless the analysis overrides it.
 */
public interface TraceListener {
    /** A checked cast of the code of context to the type. */
    default void traceBranch(Item type, Node3 context) {
    }

    /** A cast of the code of context that is known to succeed. */
    default void traceDefaultBranch(Item type, Node3 context) {
    }

    /** An instance-of test of the code of context. */
    default void traceEnter(Item type, Node3 context) {
    }

    /** An exception guard (a catch of the type) in the code of context. */
    default void traceExit(Item type, Node3 context) {
    }

    /** A direct call of the method from the code of context. */
    default void traceWrite(AccessCall method, Node3 context) {
    }
}
