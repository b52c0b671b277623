package app.core;

import java.util.List;
import java.util.function.Function;

/**
 * Base of the resolvers; each kind of resolver supports the operations of its own kind and
 * refuses the others.
 */
public class ResolverBase {
    /** Resolves a handle in a scope, or gives a stand-in that resolves it later. */
    public Object resolve(Handle handle, Scope2 scope) throws ParseException2 {
        // Each method here throws unless a subclass overrides it. The message names the concrete
        // class, so a misrouted call shows which resolver received it.
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve handles");
    }

    /** Joins the states of the given visited nodes into other's state (a depth-first walk's join). */
    public ValueHolder3 resolveTypes(TaskResult other, List nodes) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve types");
    }

    /** Visits a node of a depth-first walk; mapping gives the visited node of each child. */
    public Result2 resolveMembers(TaskResult other, Function mapping) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve members");
    }

    /** Resolves a field node to what it stands for. */
    public Object resolve(FieldNode2 field) {
        throw new UnsupportedOperationException(getClass().getName() + " does not resolve fields");
    }
}
