package app.core;

import java.util.function.Function;

/** The edges of a walk over class definitions, drawn from the payload; the kind picks which. */
public class ExprFunction implements Function {
    public final Object payload;
    public final int kind;

    public ExprFunction(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object apply(Object node) {
        // Kind 0: the interfaces that directly extend the node's type, as the resolution state knows them.
        return ((ResolutionState) payload).immediateSubtypes(((Edge) node).type);
    }
}
