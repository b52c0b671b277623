package app.core;

import java.util.function.Predicate;

/**
 * Tests a value popped from a frame's stack: kind 0 accepts a one-word value, kind 1 a wide one.
 * The context is the one the test was asked for.
 */
public class ContextPredicate implements Predicate {
    public final ValueContext context;
    public final int kind;

    public ContextPredicate(ValueContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        StackEntry entry = (StackEntry) value;
        // Any kind other than 0 tests for a wide value, and context is never consulted.
        return kind == 0 ? entry.isSingle() : entry.isWide();
    }
}
