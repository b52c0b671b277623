package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds the invocations of one member: its call, with the value passed and where it stands. */
public class InvocationBuilder {
    /** The member the invocations call. */
    public AccessCall target;

    /**
     * A call of the target with value as its argument, made at location within the code that
     * starts at start, in the given scope.
     */
    public Invocation build(Location start, Operand value, Location location, Object scope) {
        // Every built invocation has exactly one argument.
        List arguments = new ArrayList();
        arguments.add(value);
        // The target is read at build time, so changing it later does not alter invocations
        // already built.
        Invocation invocation = new Invocation(target, arguments);
        invocation.start = start;
        invocation.location = location;
        invocation.scope = scope;
        return invocation;
    }
}
