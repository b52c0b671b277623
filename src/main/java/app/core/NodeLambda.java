package app.core;

import java.util.function.BiFunction;

/** One BiFunction implementation whose behaviour is selected by kind; target is what it works on. */
public class NodeLambda implements BiFunction {
    public final Object target;
    public final int kind;

    public NodeLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        // Only kind 21 is handled; any other kind throws IllegalStateException, so each new kind
        // needs a case.
        switch (kind) {
            case 21:
                // The source a primitive operation's code is built from.
                return ((PrimitiveOp) target).sourceFor((ProgramView) first, (MappingContext) second);
            default:
                throw new IllegalStateException("Unknown node lambda kind " + kind);
        }
    }
}
